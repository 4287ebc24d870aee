package app.permission.request

import android.content.Context
import android.content.pm.PackageManager

object PermissionHelper {

    fun asArrayList(vararg permissions: String): ArrayList<String> = arrayListOf(*permissions)

    /**
     * Case is ignored. A null permission never equals the other name.
     */
    fun equalsPermission(permission: String?, other: String): Boolean = other.equals(permission, ignoreCase = true)

    /**
     * Null entries never match.
     */
    fun containsPermission(permissions: Collection<String?>, permission: String): Boolean =
        permissions.any { equalsPermission(it, permission) }

    fun isGranted(context: Context, permissions: List<String>): Boolean = PermissionChecker.isGranted(context, permissions)

    /**
     * The manifest as the package manager reports it, or null when it cannot be read. The package
     * manager leaves out permissions whose maxSdkVersion is below this device, so the ones it
     * lists carry no upper bound.
     */
    fun getManifestInfo(context: Context): ManifestInfo? = try {
        // One query returns permissions, activities and services together.
        val flags = PackageManager.GET_PERMISSIONS or PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
        val info = context.packageManager.getPackageInfo(context.packageName, flags)
        // requestedPermissions is null when the app requests none, which gives an empty list.
        val names = info.requestedPermissions ?: emptyArray()
        ManifestInfo(
            info.applicationInfo?.let { ManifestInfo.ApplicationEntry(it.hasRequestedLegacyExternalStorage()) },
            // 0x400000: ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE
            info.activities.orEmpty().map { ManifestInfo.ActivityEntry((it.flags and 0x400000) != 0) },
            info.services.orEmpty().map { ManifestInfo.ServiceEntry(it.permission) },
            names.mapIndexed { i, name -> ManifestInfo.PermissionEntry(name, info.requestedPermissionsFlags?.getOrNull(i) ?: 0, Int.MAX_VALUE) },
            info.applicationInfo?.let { ManifestInfo.UsesSdkEntry(it.minSdkVersion) },
        )
    } catch (e: PackageManager.NameNotFoundException) {
        // Only a missing package gives null; any other exception is thrown on to the caller.
        null
    }
}
