/*
 * Exposes a LiveData of BaikeEntity lists and lazily supplies a WeatherDesDao. The first getDao
 * call opens or reuses the shared WeatherDatabase instance, and later calls return the cached DAO.
 */
package weather.baike.detail

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.base.AppContextHolder
import app.viewmodel.BaseViewModel
import com.ahg.WeatherDatabase
import app.weather.dao.RawResourceLoader
import app.weather.dao.WeatherDesDao
import app.weather.model2.BaikeEntity

class BaikeViewModel: BaseViewModel() {

    private val _results = MutableLiveData<List<BaikeEntity>>()
    val results: MutableLiveData<List<BaikeEntity>> get() = _results

    private val daoLazy = lazy {
        //首次访问时用预置数据创建数据库
        val database = synchronized(WeatherDatabase) {
            if (WeatherDatabase.instance == null) {
                // allowMainThreadQueries lets DAO queries run on the main thread, and
                // fallbackToDestructiveMigration rebuilds the file instead of failing when the
                // schema version has no migration.
                WeatherDatabase.instance = Room.databaseBuilder(AppContextHolder.context, WeatherDatabase::class.java, "weather_des.db")
                    .createFromInputStream(RawResourceLoader.INSTANCE)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            WeatherDatabase.instance!!
        }
        database.getDao()
    }

    fun getDao(): WeatherDesDao {
        return daoLazy.value
    }
}
