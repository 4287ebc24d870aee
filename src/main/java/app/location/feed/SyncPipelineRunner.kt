package app.location.feed

import android.util.Log
import app.base.AppHolder
import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.hourlyWeatherCall
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder
import kotlinx.coroutines.coroutineScope

class SyncPipelineRunner(private val owner: CityInfo) {
    suspend fun run() {
        coroutineScope { BackupFeedJob(owner).fetch() }
        coroutineScope { CoordinateFeedJob(owner).fetch() }
        coroutineScope {
            val tmp = ApiClient.sendRequest(
                RequestWarp(
                    latitude = owner.latitude,
                    longitude = owner.longitude,
                    steps = 24,
                    force = false
                ), NativeDecoder.decode(byteArrayOf(), 73)
            )
            ApiClient.requestFlow { hourlyWeatherCall(tmp) }.collect {
                val latestHourlyWeather = it?.data?.result
                SpeechRepository.progressLiveData.postValue(latestHourlyWeather)
                if (AppHolder.isDebug) {
                    Log.d("component", StringCipher.decode(byteArrayOf(), 16) + latestHourlyWeather)
                }
            }
        }
        coroutineScope { SpeechFlowLambda(owner).invoke() }
    }

}
