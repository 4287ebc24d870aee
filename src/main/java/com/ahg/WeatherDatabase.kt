package com.ahg

import androidx.room.Database
import androidx.room.RoomDatabase
import app.weather.dao.WeatherDesDao
import app.weather.model2.BaikeEntity

/**
 * Room database of the weather knowledge entries (weather_des.db), opened by the baike view model.
 */
@Database(entities = [BaikeEntity::class], version = 1, exportSchema = false)
abstract class WeatherDatabase : RoomDatabase() {
    companion object {
        /**
         * Nothing here creates or guards the instance; it stays null until someone assigns it.
         */
        var instance: WeatherDatabase? = null
    }

    abstract fun getDao(): WeatherDesDao
}
