package app.net.service

import okhttp3.RequestBody as ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import weather.forecast.model.HourlyForecastPoint

suspend fun hourlyWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<HourlyForecastPoint>> {
    return ApiClient.getServiceFactory().value.fetchHourly(request)
}
