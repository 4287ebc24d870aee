/*
 * Sends a caller-built request body to the hourly endpoint and returns the wrapped response
 * without checking its success.
 */
package app.net.service

import okhttp3.RequestBody
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import weather.forecast.model.HourlyForecastPoint

suspend fun hourlyWeatherCall(request: RequestBody): ApiResponse<WeatherReport<HourlyForecastPoint>> {
    return ApiClient.getWeatherApi().value.fetchHourly(request)
}
