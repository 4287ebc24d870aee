/*
 * Works like the default store but for the MMKV id given at construction, opened lazily in
 * multi-process mode. forRepo returns this store when the id matches and a new RepoKvStore
 * otherwise. Objects are stored as Gson JSON strings. Read failures give null, and failed or empty
 * encodings skip the write.
 */
package app.kv.store2

import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import java.io.Serializable

open class RepoKvStore(
    private val mmkvId: String
) : KvStore {

    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE)
    }

    private val mmkv: MMKV
        get() = mmkvLazy.value

    override fun forRepo(repoId: String): KvStore {
        return when (repoId) {
            // Instances for other ids are not cached, so each call with a different id builds a
            // new store.
            mmkvId -> this
            else -> RepoKvStore(repoId)
        }
    }

    override fun getLong(key: String, default: Long): Long {
        return mmkv.decodeLong(key, default)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return mmkv.decodeBool(key, default)
    }

    override fun getString(key: String, default: String): String {
        // A null decode becomes the caller's default, so the result is never null.
        return mmkv.decodeString(key, default) ?: default
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        val string = getString(key)

        return try {
            // The stored string is parsed as clazz. Any exception is printed and gives null.
            GsonBuilder().create().fromJson(string, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun putSerializable(key: String, value: Serializable) {
        val string = try {
            GsonBuilder().create().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // A null result (the encoder threw) or empty JSON leaves the key unchanged.
        if (string.isNullOrEmpty()) return

        mmkv.encode(key, string)
    }
}
