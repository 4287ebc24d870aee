package app.kv.store2

import java.io.Serializable

interface KvStore {
  /**
   * 存储一个 Serializable 数据。
   *
   * @param key     存储键
   * @param value   数据对象（必须实现 Serializable 接口）
   */
  fun putSerializable(key: String, value: Serializable)

  /**
   * 获取一个 Serializable 数据。
   *
   * @param key   存储键
   * @param clazz 数据对象类型
   * @param <T>   数据对象类型
   * @return 返回存储的数据对象
   */
  fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

  /**
   * Returns a store scoped to repoId; values written through it are kept apart from other repos
   * under the same key.
   */
  fun forRepo(repoId: String): KvStore

  fun putBoolean(key: String, value: Boolean)

  fun putString(key: String, value: String)

  fun putLong(key: String, value: Long)

  fun getBoolean(key: String, defaultValue: Boolean): Boolean

  fun getLong(key: String, defaultValue: Long): Long

  /**
   * Returns default when key has no stored value.
   */
  fun getString(key: String, default: String = ""): String
}
