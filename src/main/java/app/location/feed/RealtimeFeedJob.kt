package app.location.feed

import android.util.Log
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.model.sensor.RealtimeReading
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.realtimeWeatherCall
import com.app.codec.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class RealtimeFeedJob(private val coordinates: CityInfo) {

    suspend fun fetch() {
        val warp = RequestWarp(
            longitude = coordinates.longitude,
            latitude = coordinates.latitude,
            force = false,
        )
        val request = ApiClient.buildRequestBody(warp, NativeDecoder.decodeString(byteArrayOf(), 210))
        val flow = ApiClient.requestFlow { realtimeWeatherCall(request) }
        flow.collect(RealtimeFeedEmitter(coordinates))
    }

    class RealtimeFeedEmitter(private val coordinates: CityInfo) : FlowCollector<ApiResponse<WeatherReport<RealtimeReading>>?> {

        override suspend fun emit(value: ApiResponse<WeatherReport<RealtimeReading>>?) {
            val now = value?.data?.result
            WeatherFeedRepository.realtimeLiveData.postValue(now)
            if (AppHolder.ready) {
                Log.d("component", NativeDecoder.decodeString(byteArrayOf(), 129) + now)
            }
        }
    }

}
