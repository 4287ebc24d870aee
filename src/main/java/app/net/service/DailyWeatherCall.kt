package app.net.service

import request.ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup

suspend fun dailyWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<PrimaryDailyGroup>> {
    return ApiClient.serviceFactory.value.fetchDaily(request)
}
