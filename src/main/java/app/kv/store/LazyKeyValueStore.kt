/*
 * Forwards every read and write to an MmkvStore that is built on the first call, and exposes one
 * shared instance.
 */
package app.kv.store

/**
 * 懒加载包装器，首次访问时初始化底层 MMKV 存储。
 */
class LazyKeyValueStore : KeyValueStore {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls create a single MmkvStore.
     */
    private val delegate: Lazy<KeyValueStore> = lazy { MmkvStore() }

    companion object {
        private val instanceHolder = lazy { LazyKeyValueStore() }

        /**
         * 获取进程级单例实例。
         */
        val instance: LazyKeyValueStore
            get() = instanceHolder.value
    }

    /**
     * 读取字符串值，触发底层存储的懒加载。
     */
    override fun getString(key: String, default: String): String {
        return delegate.value.getString(key, default)
    }

    /**
     * 写入字符串值，触发底层存储的懒加载。
     */
    override fun putString(key: String, value: String) {
        delegate.value.putString(key, value)
    }
}
