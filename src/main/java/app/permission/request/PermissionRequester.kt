package app.permission.request

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for permissions through the activity's own permission request. */
object PermissionRequester {

    /**
     * The counter makes each registry key unique, so overlapping requests do not replace each
     * other's callback.
     */
    private var requestCount = 0

    fun request(activity: Activity, permissions: ArrayList<String>, interceptor: DefaultPermissionInterceptor, callback: PermissionCallback?) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The activity must be a ComponentActivity, or this cast throws.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permission_request_" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission absent from the result, as when the request is cancelled, counts as
            // denied.
            val granted = permissions.filter { result[it] == true }
            val denied = permissions.filter { result[it] != true }
            // A partial grant calls onGranted first, then onDenied.
            if (granted.isNotEmpty()) {
                interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback)
            }
            if (denied.isNotEmpty()) {
                val doNotAskAgain = denied.none { activity.shouldShowRequestPermissionRationale(it) }
                callback?.onDenied(ArrayList(denied), doNotAskAgain)
            }
        }
        // The launcher is assigned before launch, so the result callback can unregister it.
        launcher.launch(permissions.toTypedArray())
    }
}
