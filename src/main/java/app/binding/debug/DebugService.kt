package app.binding.debug

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.common.event.ModuleLog
import app.privacy.environment.Environment
import com.didi.drouter.annotation.Service

@Service(function = [DebugServiceContract::class], cache = 2, priority = 1)
class DebugService : DebugServiceContract {
    private var passwordChecker: PasswordChecker? = null

    override fun openDebugPage(context: Context, environment: Environment?, isSync: Boolean) {
        ModuleLog.logLaunch(this, context, isSync)
    }

    override fun closeDebugPage(context: Context, environment: Environment?, isSync: Boolean) {
        ModuleLog.logDismiss(this, context, isSync)
    }

    override fun getServiceName(): String = "DebugService"

    override fun showPasswordDialog(activity: FragmentActivity) {
        // The checker is reused only for the same activity, so taps keep counting there; a
        // different activity gets a fresh checker and count.
        passwordChecker = passwordChecker?.takeIf { it.activity === activity } ?: PasswordChecker(activity)
        passwordChecker?.run()
    }
}
