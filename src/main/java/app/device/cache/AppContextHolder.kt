/*
 * Companion holds a lazily fetched AppHolder application, a null instance and a mutable counter.
 */
package app.device.cache

import app.base.AppHolder

internal class AppContextHolder private constructor() {
    companion object {
        val instance: AppContextHolder? = null
        val application = lazy {
            AppHolder.app
        }
        var refCount: Int = 0
    }
}
