/*
 * Room database of version 2 holding only KvEntity rows, reached through KvDao.
 */
package com.zenlavia

import androidx.room.Database
import androidx.room.RoomDatabase
import app.kv.store2.KvDao
import app.kv.store2.KvEntity

@Database(entities = [KvEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
