/*
 * Requests a 15-step daily weather forecast for one city and publishes the result to a shared
 * LiveData. fetch builds parameters from the city's coordinates and the current time, runs the
 * call through ApiClient's request flow, and collects it with DailyFeedEmitter, which posts each
 * emitted result to WeatherFeedRepository.dailyLiveData.
 */
package app.location.feed

import android.util.Log
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestParams
import app.net.service.ApiClient
import app.net.service.dailyWeatherCall
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class DailyFeedJob(private val city: CityInfo) {

    suspend fun fetch() {
        // begin is whole seconds since the epoch, so 1700000000999 ms becomes 1700000000.
        val params = RequestParams(
            longitude = city.longitude,
            latitude = city.latitude,
            steps = 15,
            force = false,
            begin =  System.currentTimeMillis() / 1000,
        )
        val request = ApiClient.buildRequestBody(params,StringDecoder.decode(byteArrayOf(), 228))
        val flow = ApiClient.requestFlow { dailyWeatherCall(request) }
        flow.collect(DailyFeedEmitter(city))
    }

    class DailyFeedEmitter(private val city: CityInfo) : FlowCollector<ApiResponse<WeatherReport<PrimaryDailyGroup>>?> {

        override suspend fun emit(value: ApiResponse<WeatherReport<PrimaryDailyGroup>>?) {
            val daily = value?.data?.result
            // postValue can be called off the main thread; a null response or missing data posts
            // null, clearing the old forecast.
            WeatherFeedRepository.dailyLiveData.postValue(daily)
            // The debug log is written only once AppHolder.ready is true.
            if (AppHolder.ready) {
                Log.d("component", NativeDecoder.decodeString(byteArrayOf(), 206) + daily)
            }
        }

    }

}
