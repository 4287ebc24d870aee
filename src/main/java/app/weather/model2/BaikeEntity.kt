/*
 * Room row for table_weather_des whose id SQLite generates on insert, and the three getters just
 * alias name, des and type.
 */
package app.weather.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_weather_des")
data class BaikeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val name: String,
    val des: String,
    val type: Int
) {
    val weatherDesName get() = name
    val weatherDesText get() = des
    val weatherType get() = type
}
