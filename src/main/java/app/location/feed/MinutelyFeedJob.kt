package app.location.feed

import app.location.city.CityInfo
import app.model.RequestWarp
import app.net.service.ApiClient
import app.net.service.requestCoroutine
import com.app.codec.NativeDecoder

/** Sends a request for [city] and hands the resulting flow to [SpeechStateCollector]. */
class SpeechFlowLambda(private val city: CityInfo) {

    suspend fun invoke() {
        val network = ApiClient
        val call = RequestWarp(city.longitude, city.latitude, force = false)
        val request = network.sendRequest(call, NativeDecoder.decodeString(ByteArray(0), 193))
        val coroutine = suspend { requestCoroutine(request) }
        // 创建流，并调用收集器
        val stream = network.requestFlow(coroutine)
        stream.collect(SpeechStateCollector())
    }
}
