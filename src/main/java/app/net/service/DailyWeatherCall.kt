package app.net.service

import okhttp3.RequestBody as ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup

suspend fun dailyWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<PrimaryDailyGroup>> {
    return ApiClient.getServiceFactory().value.fetchDaily(request)
}
