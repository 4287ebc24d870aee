package app.location.feed

import app.location.city.CityInfo
import app.model.RequestParams
import app.net.service.ApiClient
import app.net.service.minutelyWeatherCall
import com.app.codec.NativeDecoder

/** Sends a request for [city] and hands the resulting flow to [MinutelyFeedCollector]. */
class MinutelyFeedJob(private val city: CityInfo) {

    suspend fun fetch() {
        // Passed by position: longitude first, then latitude, matching the named arguments used
        // elsewhere.
        val params = RequestParams(city.longitude, city.latitude, force = false)
        val request = ApiClient.buildRequestBody(params, NativeDecoder.decodeString(ByteArray(0), 193))
        // 创建流，并调用收集器
        val stream = ApiClient.requestFlow { minutelyWeatherCall(request) }
        // collect suspends until the flow completes.
        stream.collect(MinutelyFeedCollector())
    }
}
