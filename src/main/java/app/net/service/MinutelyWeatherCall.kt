/*
 * Sends a request body that was already built to the minutely endpoint, creating the shared
 * WeatherApi on first use.
 */
package app.net.service

import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import okhttp3.RequestBody
import weather.forecast.ForecastSummary

suspend fun minutelyWeatherCall(request: RequestBody): ApiResponse<WeatherReport<ForecastSummary>> {
    return ApiClient.getWeatherApi().value.fetchMinutely(request)
}
