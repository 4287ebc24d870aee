/*
 * Stores strings in the MMKV instance with ID modular:kv, which is opened in multi-process mode on
 * the first read or write.
 */
package app.kv.store

import com.tencent.mmkv.MMKV

/**
 * MMKV 实现，首次访问时懒加载底层 MMKV 实例。
 */
class MmkvStore : KeyValueStore {
    private val mmkvHolder = lazy {
        MMKV.mmkvWithID("modular:kv", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 从 MMKV 读取字符串值。
     */
    override fun getString(key: String, default: String): String {
        // The elvis operator turns a null decode into default, so the result is never null.
        return mmkvHolder.value.decodeString(key, default) ?: default
    }

    /**
     * 写入字符串值到 MMKV。
     */
    override fun putString(key: String, value: String) {
        mmkvHolder.value.encode(key, value)
    }
}
