/*
 * Holds objects in a map that callers consume once: put stores an entry and take removes and
 * returns it. Each put cancels and re-posts a clear task on a dedicated handler thread, so the map
 * empties 8 seconds after the latest put. Every map access, including the clear, holds the write
 * lock, and one process-wide instance is reached through instance.
 */
package app.cache.memory

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 简单的内存缓存，带单例与延迟清理逻辑。
 */
class MemoryCache private constructor() {
    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val handlerThreadHolder = lazy {
        HandlerThread("work:handler").apply { start() }
    }
    /**
     * Reading handlerThreadHolder.value here starts the handler thread when the cache is
     * constructed, so the clear task always has a running looper.
     */
    private val handler = Handler(handlerThreadHolder.value.looper)
    private val clearRunnable = ClearRunnable()

    /**
     * 内部计划任务，在空闲时间后清空缓存。
     */
    inner class ClearRunnable : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                cache.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

    /**
     * 读取缓存并在命中后移除条目。
     */
    fun take(target: Any): Any? {
        // Read and remove happen under one write lock, so an entry goes to one caller only.
        var result: Any?
        lock.writeLock().lock()
        try {
            result = cache.remove(target)
        } finally {
            lock.writeLock().unlock()
        }
        return result
    }

    /**
     * 将缓存条目写入缓存，并将清空任务推迟到 8 秒后。
     */
    fun put(key: Any, obj: Any) {
        // Removing before posting keeps at most one pending clear; puts at 0 s and 5 s clear the
        // map at 13 s, not at 8 s.
        handler.removeCallbacks(clearRunnable)
        handler.postDelayed(clearRunnable, 8000L)
        lock.writeLock().lock()
        try {
            cache.put(key, obj)
        } finally {
            lock.writeLock().unlock()
        }
    }

    companion object {
        @JvmStatic
        @Volatile
        private var cachedInstance: MemoryCache? = null

        val instance: MemoryCache
            get() {
                // Checked again under the class lock in createInstance(), so concurrent first calls share
                // one instance.
                val current = cachedInstance
                if (current != null) return current
                return createInstance()
            }

        @JvmStatic
        @Synchronized
        private fun createInstance(): MemoryCache {
            val current = cachedInstance
            return current ?: MemoryCache().also { cachedInstance = it }
        }

    }
}
