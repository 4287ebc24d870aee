/*
 * Reads every entry through the view model's DAO and posts the list to its results LiveData.
 */
package weather.baike.detail

import android.util.Log
import app.base.AppHolder

class LoadBaikeListJob(private val model: BaikeViewModel) {

    suspend fun load() {
        try {
            val results = model.getDao().getAll()
            // postValue lets this run off the main thread.
            model.results.postValue(results)
        }catch (ex: Exception) {
            val message = StringBuilder().apply {
                append("find ")
                append(ex)
            }.toString()
            if (AppHolder.isReady) {
                Log.e("component", message)
            }
        }
    }
}
