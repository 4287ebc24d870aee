package app.binding.debug

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.core.sdk.tracker.SdkModule
import app.privacy.environment.Environment

// Router service contract of the debug module
interface DebugServiceContract : SdkModule {

    fun showPasswordDialog(activity: FragmentActivity)

    fun openDebugPage(context: Context, environment: Environment?, isSync: Boolean)

    fun closeDebugPage(context: Context, environment: Environment?, isSync: Boolean)

    fun getServiceName(): String

    /**
     * The SdkModule hooks forward to this contract's own methods, so implementers supply only
     * openDebugPage, closeDebugPage and getServiceName.
     */
    override fun launch(context: Context, environment: Environment?, isSync: Boolean) = openDebugPage(context, environment, isSync)

    override fun dismiss(context: Context, environment: Environment?, isSync: Boolean) = closeDebugPage(context, environment, isSync)

    override fun getSource(): String = getServiceName()
}
