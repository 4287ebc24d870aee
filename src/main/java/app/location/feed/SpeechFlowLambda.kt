package app.location.feed

import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.RequestCoroutine
import com.app.codec.NativeDecoder

/** Sends a request for [city] and hands the resulting flow to [SpeechStateCollector]. */
class SpeechFlowLambda(private val city: CityInfo) {

    suspend fun invoke() {
        val network = ApiClient
        val call = RequestWarp(city.longitude, city.latitude, 0, false, 0L, 20)
        val request = network.sendRequest(call, NativeDecoder.decodeString(ByteArray(0), 193))
        val coroutine = RequestCoroutine(request, null)
        // 创建流，并调用收集器
        val stream = network.awaitFlow(coroutine)
        stream.collect(SpeechStateCollector())
    }
}
