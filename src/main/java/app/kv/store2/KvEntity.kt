/*
 * Maps one row of the Room table kvlite, keyed by the key property in the keys column.
 */
package app.kv.store2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Objects

/**
 * 轻量 KV 数据表实体。
 */
@Entity(tableName = "kvlite")
class KvEntity {
  @PrimaryKey
  @ColumnInfo(name = "keys")
  var key: String = ""
  var text: String? = null
  var int1: Long = 0
  var int2: Long = 0
  var createdAt: Long = 0
  var updatedAt: Long = 0

  /**
   * Only key and text decide equality, so rows that differ just in int1, int2 or the timestamps
   * compare equal; hashCode hashes the same two fields to match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is KvEntity) {
      return false
    }
    return if (key != other.key) {
      false
    } else text == other.text
  }

  override fun hashCode(): Int {
    return Objects.hash(key, text)
  }

  override fun toString(): String {
    return "KvEntity(key=$key, text=$text, int1=$int1, int2=$int2, createdAt=$createdAt, updatedAt=$updatedAt)"
  }
}
