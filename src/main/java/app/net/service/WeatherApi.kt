/*
 * Declares four weather endpoints as Retrofit suspend calls; each POSTs the caller's RequestBody
 * unchanged and gets an ApiResponse wrapping a WeatherReport whose element type differs per
 * endpoint.
 */
package app.net.service

import okhttp3.RequestBody
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.model.sensor.RealtimeReading
import weather.forecast.ForecastSummary
import weather.forecast.model.HourlyForecastPoint
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherApi {

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path.
     */
    @POST("app/weather/realtime")
    suspend fun fetchRealtime(
        @Body request: RequestBody
    ): ApiResponse<WeatherReport<RealtimeReading>>

    @POST("app/weather/hourly")
    suspend fun fetchHourly(
        @Body request: RequestBody
    ): ApiResponse<WeatherReport<HourlyForecastPoint>>

    @POST("app/weather/minutely")
    suspend fun fetchMinutely(
        @Body request: RequestBody
    ): ApiResponse<WeatherReport<ForecastSummary>>

    @POST("app/weather/daily")
    suspend fun fetchDaily(
        @Body request: RequestBody
    ): ApiResponse<WeatherReport<PrimaryDailyGroup>>
}
