package app.permission.request

/** What the permission checks read from the app's manifest. */
class ManifestInfo(
    val application: ApplicationEntry?,
    val activities: List<ActivityEntry>,
    val services: List<ServiceEntry>,
    val permissions: List<PermissionEntry>,
    val usesSdk: UsesSdkEntry?,
) {
    class ApplicationEntry(val requestLegacyExternalStorage: Boolean)

    /**
     * True when the activity's flags include picture-in-picture support.
     */
    class ActivityEntry(val supportsPictureInPicture: Boolean)

    /**
     * Null when the service declares no permission.
     */
    class ServiceEntry(val permission: String?)

    /**
     * maxSdkVersion is Int.MAX_VALUE when the entry has no upper bound.
     */
    class PermissionEntry(val name: String, val usesPermissionFlags: Int, val maxSdkVersion: Int)

    class UsesSdkEntry(val minSdkVersion: Int)
}
