/*
 * Fetches current conditions for one city and publishes them to
 * WeatherFeedRepository.realtimeLiveData. It follows the daily job's path but sends no step count
 * or start time, and RealtimeFeedEmitter receives each flow emission.
 */
package app.location.feed

import android.util.Log
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.model.sensor.RealtimeReading
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestParams
import app.net.service.ApiClient
import app.net.service.realtimeWeatherCall
import com.app.codec.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class RealtimeFeedJob(private val city: CityInfo) {

    suspend fun fetch() {
        val params = RequestParams(
            longitude = city.longitude,
            latitude = city.latitude,
            force = false,
        )
        val request = ApiClient.buildRequestBody(params, NativeDecoder.decodeString(byteArrayOf(), 210))
        val flow = ApiClient.requestFlow { realtimeWeatherCall(request) }
        // collect suspends until the request flow completes, so fetch returns only after every
        // emission is posted.
        flow.collect(RealtimeFeedEmitter(city))
    }

    class RealtimeFeedEmitter(private val city: CityInfo) : FlowCollector<ApiResponse<WeatherReport<RealtimeReading>>?> {

        override suspend fun emit(value: ApiResponse<WeatherReport<RealtimeReading>>?) {
            // Any null link in the response chain yields null, which is still posted to observers.
            val realtime = value?.data?.result
            WeatherFeedRepository.realtimeLiveData.postValue(realtime)
            if (AppHolder.ready) {
                Log.d("component", NativeDecoder.decodeString(byteArrayOf(), 129) + realtime)
            }
        }
    }

}
