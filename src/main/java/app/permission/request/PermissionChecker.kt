package app.permission.request

import android.content.Context
import android.content.pm.PackageManager

/**
 * An empty list counts as granted, because all() holds on no elements.
 */
object PermissionChecker {

    /** True when every one of [permissions] is granted to the app. */
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
