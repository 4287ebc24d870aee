/*
 * Room database at schema version 2 holding one KvEntity table, with all access through kvDao().
 */
package com.app.kvdb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.kv.store2.KvDao
import app.kv.store2.KvEntity

@Database(entities = [(KvEntity::class)], version = 2, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {


    abstract fun kvDao(): KvDao

}
