package app.city.data

import android.util.Log
import app.base.AppHolder

class LoadCityListJob(private val startTime : Long) {

    /**
     * Replaces the cache with every stored city, then raises the loaded flag so readers never see
     * the flag before the data.
     */
    fun execute() {
        // The query runs on the calling thread, which the database builder permits even on the
        // main thread.
        val cities = CityRepository.cityDao.getAllCities()
        // Clearing first means a repeated run replaces the cache instead of adding duplicates.
        CityRepository.cachedCities.clear()
        CityRepository.cachedCities.addAll(cities)
        CityRepository.loaded.set(true)
        // The constructor argument is taken as a start time in milliseconds; the log shows elapsed
        // load time.
        val elapsed = System.currentTimeMillis() - startTime
        val message = "exc time " + elapsed + " size:" + CityRepository.cachedCities.size
        if (AppHolder.isDebug) {
            Log.d("component", message)
        }
    }

}
