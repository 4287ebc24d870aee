/*
 * Declares a Room database with a single table of CityBean rows, whose queries go through the
 * getDao() implementation that Room generates.
 */
package com.app.citydb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.city.data.CityDao
import app.city.entity.CityBean

@Database(entities = [CityBean::class], version = 1, exportSchema = false)
abstract class CityDatabase:RoomDatabase() {
    companion object{
        var instance: CityDatabase? = null
        private const val DB_NAME = "cityall.db"
    }
    abstract fun getDao(): CityDao

}
