package app.permission.request

/** Result of a permission request: the granted ones, and the denied ones. */
interface PermissionCallback {
    /**
     * all is true only when every requested permission was granted.
     */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /**
     * doNotAskAgain is true when no denied permission would show a rationale.
     */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
}
