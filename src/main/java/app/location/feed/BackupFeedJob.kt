package app.location.feed

import android.util.Log
import app.api.model.response.WeatherReport
import app.api.model.response.realtime.RealtimeWeather
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.RealtimeWeatherCall
import com.app.codec.NativeDecoder
import kotlinx.coroutines.flow.FlowCollector

class BackupFeedJob(private val coordinates: CityInfo) {

    suspend fun fetch() {
        val warp = RequestWarp(
            longitude = coordinates.longitude,
            latitude = coordinates.latitude,
            realtime = false,
        )
        val request = ApiClient.sendRequest(warp, NativeDecoder.decodeString(byteArrayOf(), 210))
        val flow = ApiClient.requestFlow(RealtimeWeatherCall(request))
        flow.collect(BackupFeedEmitter(coordinates))
    }

    class BackupFeedEmitter(private val coordinates: CityInfo) : FlowCollector<WeatherReport<RealtimeWeather>?> {

        override suspend fun emit(value: WeatherReport<RealtimeWeather>?) {
            val now = value?.data
            StatusHolder.errorLiveData.postValue(now)
            if (AppHolder.ready) {
                Log.d("component", NativeDecoder.decodeString(byteArrayOf(), 129) + now)
            }
        }
    }

}
