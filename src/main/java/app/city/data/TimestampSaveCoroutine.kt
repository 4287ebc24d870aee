package app.city.data

import android.util.Log
import app.base.AppHolder as DebugConfig

class TimestampSaveCoroutine(private val count : Long) {

    /**
     * Replaces the cache with every stored city, then raises the loaded flag so readers never see
     * the flag before the data.
     */
    fun execute() {
        val cities = BaikeViewModel.cityDao.getAllCities()
        BaikeViewModel.cachedCities.clear()
        BaikeViewModel.cachedCities.addAll(cities)
        BaikeViewModel.loaded.set(true)
        // The constructor argument is taken as a start time in milliseconds; the log shows elapsed
        // load time.
        val exc = System.currentTimeMillis() - count
        val message = "exc time " + exc + " size:" + BaikeViewModel.cachedCities.size
        if (DebugConfig.isDebug) {
            Log.d("component", message)
        }
    }

}
