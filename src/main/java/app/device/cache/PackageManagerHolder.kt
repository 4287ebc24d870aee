/*
 * Companion exposes an eager singleton and the application package manager, fetched lazily on
 * first access.
 */
package app.device.cache

import app.base.AppHolder

internal class PackageManagerHolder private constructor() {
    companion object {
        val instance = PackageManagerHolder()
        val packageManager = lazy {
            AppHolder.app.packageManager
        }
    }
}
