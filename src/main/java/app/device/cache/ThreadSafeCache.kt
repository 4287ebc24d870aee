package app.device.cache

import android.os.Handler
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

internal class ThreadSafeCache private constructor() {
    private val cache = HashMap<Any?, Any?>(16)
    private val lock = ReentrantReadWriteLock()
    private val handler: Handler
    private val clearTask: CacheClearTask

    init {
        // Clearing runs on the shared work handler thread, which the first instance starts.
        handler = Handler(WorkHandlerHolder.workHandlerThread.value.looper)
        clearTask = CacheClearTask()
    }

    private inner class CacheClearTask : Runnable {
        override fun run() {
            // The write lock keeps readers out while the map is cleared, so none sees it half
            // emptied.
            lock.writeLock().lock()
            try {
                cache.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

    /**
     * Stores the value and restarts the idle timer: the whole map clears 8 s after the last put.
     */
    fun put(key: Any?, value: Any?) {
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000L)
        lock.writeLock().lock()
        try {
            cache[key] = value
        } finally {
            lock.writeLock().unlock()
        }
    }

    /**
     * Takes the value out of the cache; null when absent or of another type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getAndRemove(key: Any?): T? {
        lock.writeLock().lock()
        try {
            return cache.remove(key) as? T
        } finally {
            lock.writeLock().unlock()
        }
    }

    companion object {
        val instance: ThreadSafeCache by lazy { ThreadSafeCache() }
    }
}
