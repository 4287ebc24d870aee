/*
 * Room entity that stores one city per row in the table city_all.
 */
package app.city.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city_all")
data class CityBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val c_name: String,
    val c_pinyin:String,
    val c_province: String,
    val c_code: String,
    val c_location: String
)
