package app.kv.store

/**
 * KV 存储抽象，用于轻量持久化的读写。
 */
interface KeyValueStore {
    /**
     * 读取字符串值，若键不存在则返回默认值。
     */
    fun getString(key: String, default: String): String

    /**
     * 写入字符串值。
     */
    fun putString(key: String, value: String)
}
