package app.kv.store2

import androidx.room.Dao

/**
 * 轻量 KV 数据访问接口。
 */
@Dao
abstract class KvDao {
}
