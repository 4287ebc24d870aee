package app.location.feed

import android.util.Log
import app.global.DebugConfig
import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.HourlyWeatherCall
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder
import kotlinx.coroutines.coroutineScope

class SyncPipelineRunner(private val owner: CityInfo) {
    suspend fun run() {
        coroutineScope { BackupFeedJob(owner) }
        coroutineScope { CoordinateFeedJob(owner) }
        coroutineScope {
            val tmp = ApiClient.instance.sendRequest(
                RequestWarp(
                    latitude = owner.latitude,
                    longitude = owner.longitude,
                    hours = 24,
                    aqi = false
                ), NativeDecoder.decode(byteArrayOf(), 73)
            )
            ApiClient.instance.requestFlow(HourlyWeatherCall(tmp)).collect {
                val latestHourlyWeather = it?.hourly
                SpeechRepository.progressLiveData.postValue(latestHourlyWeather)
                if (DebugConfig.DEBUG) {
                    Log.d("component", StringCipher.decode(byteArrayOf(), 16) + latestHourlyWeather)
                }
            }
        }
        coroutineScope { FinalSyncTask(owner) }
    }

}
