package app.net.service

import request.ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.model.sensor.RealtimeReading

suspend fun realtimeWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<RealtimeReading>> {
    return ApiClient.serviceFactory.value.fetchRealtime(request)
}
