/*
 * Room DAO that loads every row of table_weather_des as BaikeEntity objects, in no guaranteed
 * order.
 */
package app.weather.dao

import androidx.room.Dao
import androidx.room.Query
import app.weather.model2.BaikeEntity

@Dao
interface WeatherDesDao {
    @Query("SELECT * FROM table_weather_des")
    fun getAll(): List<BaikeEntity>
}
