package app.permission.request

import android.os.Build

object PermissionUtils {

    /**
     * These compare SDK_INT with the API level: 26 is Android 8, 29 is 10, 30 is 11, 31 is 12 and
     * 33 is 13.
     */
    fun isAndroid8() = Build.VERSION.SDK_INT >= 26

    fun isAndroid10() = Build.VERSION.SDK_INT >= 29

    fun isAndroid11() = Build.VERSION.SDK_INT >= 30

    fun isAndroid12() = Build.VERSION.SDK_INT >= 31

    fun isAndroid13() = Build.VERSION.SDK_INT >= 33

    /**
     * Throws when [permission] is not registered in the manifest, or is registered with a
     * maxSdkVersion below [lowestMaxSdkVersion].
     */
    fun checkManifestPermission(registered: List<ManifestInfo.PermissionEntry>, permission: String, lowestMaxSdkVersion: Int) {
        // Names match ignoring case. A missing entry throws IllegalStateException; a too-low
        // maxSdkVersion throws IllegalArgumentException.
        val entry = registered.firstOrNull { PermissionHelper.equalsPermission(it.name, permission) }
            ?: throw IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$permission\" />")
        // Entries from getManifestInfo carry Int.MAX_VALUE, so they always pass this check.
        if (entry.maxSdkVersion < lowestMaxSdkVersion) {
            throw IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"$permission\" android:maxSdkVersion=\"${entry.maxSdkVersion}\" /> does not meet the requirements, the minimum requirement for maxSdkVersion is $lowestMaxSdkVersion")
        }
    }
}
