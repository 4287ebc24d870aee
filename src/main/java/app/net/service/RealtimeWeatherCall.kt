/*
 * Sends a caller-built request body to the realtime endpoint and returns the wrapped response
 * without checking its success.
 */
package app.net.service

import okhttp3.RequestBody
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.model.sensor.RealtimeReading

suspend fun realtimeWeatherCall(request: RequestBody): ApiResponse<WeatherReport<RealtimeReading>> {
    return ApiClient.getWeatherApi().value.fetchRealtime(request)
}
