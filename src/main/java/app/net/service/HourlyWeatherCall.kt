package app.net.service

import request.ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import weather.forecast.model.HourlyForecastPoint

suspend fun hourlyWeatherCall(request: ActivityStateRequest): ApiResponse<WeatherReport<HourlyForecastPoint>> {
    return ApiClient.serviceFactory.value.fetchHourly(request)
}
