/*
 * Room DAO that returns every row of the city_all table as CityBean objects.
 */
package app.city.data

import androidx.room.Dao
import androidx.room.Query
import app.city.entity.CityBean

@Dao
interface CityDao {

    @Query("SELECT * FROM city_all")
    fun getAllCities(): List<CityBean>

}
