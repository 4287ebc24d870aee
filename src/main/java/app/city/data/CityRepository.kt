/*
 * Process-wide holder for city data that opens one Room database, shares it through
 * CityDatabase.instance, and exposes its DAO, a fixed hot-city list and a cache that CitySearch
 * scans. Initializing the object builds the database, so the first access needs AppContextHolder
 * to supply a context.
 */
package app.city.data

import androidx.room.Room
import com.app.citydb.CityDatabase
import app.city.entity.CityBean
import app.base.AppContextHolder
import java.util.concurrent.atomic.AtomicBoolean

object CityRepository {

    /**
     * Locking on CityDatabase and reusing a non-null instance means at most one database is built,
     * and any existing one is reused.
     */
    private val database : CityDatabase = synchronized(CityDatabase) {
        if (CityDatabase.instance == null ) {
            // On first creation Room fills the file from RawResourceLoader's stream, a schema
            // version change drops data instead of migrating, and queries may run on the main
            // thread.
            val newDatabase = Room.databaseBuilder(AppContextHolder.getContext() , CityDatabase::class.java, "cityall.db")
                .allowMainThreadQueries()
                .createFromInputStream(RawResourceLoader.instance)
                .fallbackToDestructiveMigration()
                .build()
            CityDatabase.instance = newDatabase
        }
        CityDatabase.instance !!
    }

    val cityDao = database.getDao()

    var loaded = AtomicBoolean(false)

    // Hot cities: id, name, keywords, province, area id, "lng,lat"
    val allCities = arrayListOf(
        CityBean(0L, "北京", "beijing", "北京", "101010100", "116.407387,39.904179"),
        CityBean(0L, "上海", "shanghai", "上海", "101020100", "121.473667,31.230525"),
        CityBean(0L, "广州", "guangzhou", "广东", "101280101", "113.264499,23.130061"),
        CityBean(0L, "深圳", "shenzhen", "广东", "101280601", "114.057939,22.543527"),
        CityBean(0L, "重庆", "chongqing", "重庆", "101040100", "106.550483,29.563707"),
        CityBean(0L, "天津", "tainjin", "天津", "101030100", "117.201509,39.085318"),
        CityBean(0L, "成都", "chengdu", "四川", "101270101", "104.066301,30.572961") ,
        CityBean(0L, "西安", "xian", "陕西", "101110101", "108.939645,34.343207"),
        CityBean(0L, "苏州", "suzhou", "江苏", "101190401", "120.585294,31.299758"),
        CityBean(0L, "杭州", "hangzhou", "浙江", "101210101", "120.210792,30.246026"),
        CityBean(0L, "哈尔滨", "haerbin", "黑龙江", "101050101", "126.535050,45.802981")
    )

    /**
     * Starts empty, and CitySearch reads only this list, so searches return nothing until it is
     * filled.
     */
    val cachedCities = ArrayList<CityBean>()

}
