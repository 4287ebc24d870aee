/*
 * Refreshes one city's weather feeds in a fixed order: realtime, then daily, then hourly, then
 * minutely. Each step runs in its own coroutineScope, which waits for the coroutines started
 * inside it before the next step begins. The hourly step is built here rather than in a job class:
 * it requests 24 steps for the city's coordinates and posts each result to
 * WeatherFeedRepository.hourlyLiveData.
 */
package app.location.feed

import android.util.Log
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestParams
import app.net.service.ApiClient
import app.net.service.hourlyWeatherCall
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder
import kotlinx.coroutines.coroutineScope

class SyncPipelineRunner(private val city: CityInfo) {
    suspend fun run() {
        coroutineScope { RealtimeFeedJob(city).fetch() }
        coroutineScope { DailyFeedJob(city).fetch() }
        coroutineScope {
            val request = ApiClient.buildRequestBody(
                RequestParams(
                    latitude = city.latitude,
                    longitude = city.longitude,
                    steps = 24,
                    force = false
                ), NativeDecoder.decode(byteArrayOf(), 73)
            )
            ApiClient.requestFlow { hourlyWeatherCall(request) }.collect {
                // If the response, data or result is null, null is still posted, so observers see
                // the hourly value cleared.
                val latestHourlyWeather = it?.data?.result
                // postValue is used because the collection may run off the main thread.
                WeatherFeedRepository.hourlyLiveData.postValue(latestHourlyWeather)
                if (AppHolder.isDebug) {
                    // Logs the hourly result only in debug builds.
                    Log.d("component", StringCipher.decode(byteArrayOf(), 16) + latestHourlyWeather)
                }
            }
        }
        coroutineScope { MinutelyFeedJob(city).fetch() }
    }

}
