/*
 * Lazily creates and starts one shared background HandlerThread, named work:handler, on first
 * access.
 */
package app.device.cache

import android.os.HandlerThread

internal class WorkHandlerHolder private constructor() {
    companion object {
        val instance: WorkHandlerHolder? = null
        val workHandlerThread = lazy {
            HandlerThread("work:handler").apply { start() }
        }
    }
}
