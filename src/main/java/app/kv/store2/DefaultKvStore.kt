/*
 * Keeps longs, booleans, strings and Gson-encoded objects in one multi-process MMKV instance,
 * opened lazily under REPO_KV. forRepo returns this store for that id and a new RepoKvStore for
 * any other id. Reads fall back to the caller's default. Object reads and writes go through JSON
 * strings, and a failed or empty encoding skips the write.
 */
package app.kv.store2

import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import java.io.Serializable

private const val REPO_KV = "modular:kv"

class DefaultKvStore : KvStore {

    /**
     * The instance opens on first access, so building the store touches no storage.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.mmkvWithID(REPO_KV, MMKV.MULTI_PROCESS_MODE)
    }

    private val mmkv: MMKV
        get() = mmkvLazy.value

    override fun forRepo(repoId: String): KvStore {
        return when (repoId) {
            REPO_KV -> this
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
        // decodeString may yield null, so the default is applied again to keep the return
        // non-null.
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
            // A parse failure is printed and turned into null, so callers never see a Gson
            // exception.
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

        // If encoding threw (null) or produced empty text, the stored value stays as it was.
        if (string.isNullOrEmpty()) return

        mmkv.encode(key, string)
    }
}
