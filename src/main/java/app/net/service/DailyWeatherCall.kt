/*
 * Sends a caller-built request body to the daily endpoint and returns the wrapped response without
 * checking its success.
 */
package app.net.service

import okhttp3.RequestBody
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup

suspend fun dailyWeatherCall(request: RequestBody): ApiResponse<WeatherReport<PrimaryDailyGroup>> {
    return ApiClient.getWeatherApi().value.fetchDaily(request)
}
