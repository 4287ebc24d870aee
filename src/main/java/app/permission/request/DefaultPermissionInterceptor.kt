package app.permission.request

import android.app.Activity

/** Hands the granted permissions of a request to its callback. */
class DefaultPermissionInterceptor {

    fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        all: Boolean,
        callback: PermissionCallback?
    ) {
        // The callback gets its own copy of the list. Nothing happens when the callback is null.
        callback?.onGranted(ArrayList(grantedPermissions), all)
    }
}
