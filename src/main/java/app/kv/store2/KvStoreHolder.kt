/*
 * Provides one process-wide KvStore whose every operation forwards to a DefaultKvStore created on
 * first use. getInstance returns the single holder from a lazy companion property. forRepo hands
 * back whatever store the delegate returns for that repository, not the holder.
 */
package app.kv.store2

import java.io.Serializable

/** 采用单例模式提供一个全局可访问的KV存储实例,简化获取过程。 */
class KvStoreHolder : KvStore {
  /**
   * lazy's default synchronized mode builds the delegate only once, even when several threads
   * reach it first.
   */
  private val storeLazy = lazy { DefaultKvStore() }
  val store: KvStore
    get() = storeLazy.value

  override fun putBoolean(key: String, value: Boolean) {
    store.putBoolean(key, value)
  }

  override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
    return store.getBoolean(key, defaultValue)
  }

  override fun getLong(key: String, defaultValue: Long): Long {
    return store.getLong(key, defaultValue)
  }

  /**
   * An override cannot redeclare a default, so callers that omit default get the interface's
   * value.
   */
  override fun getString(key: String, default: String): String {
    return store.getString(key, default)
  }

  override fun putSerializable(key: String, value: Serializable) {
    store.putSerializable(key, value)
  }

  override fun putString(key: String, value: String) {
    store.putString(key, value)
  }

  override fun putLong(key: String, value: Long) {
    store.putLong(key, value)
  }

  override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
    return store.getSerializable(key, clazz)
  }

  override fun forRepo(repoId: String): KvStore {
    return store.forRepo(repoId)
  }

  companion object {
    /**
     * Renames the generated getter, which would otherwise be getInstance() and clash on the JVM
     * with the function below.
     */
    @get:JvmName("lazyInstance")
    private val instance by lazy { KvStoreHolder() }

    @JvmStatic
    fun getInstance(): KvStoreHolder {
      return instance
    }
  }
}
