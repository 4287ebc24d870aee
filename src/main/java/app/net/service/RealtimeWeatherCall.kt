package app.net.service

import okhttp3.RequestBody as ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.model.sensor.RealtimeReading

suspend fun realtimeWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<RealtimeReading>> {
    return ApiClient.getServiceFactory().value.fetchRealtime(request)
}
