package app.net.service

import okhttp3.RequestBody as ActivityStateRequest
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.model.sensor.RealtimeReading
import weather.forecast.ForecastSummary
import weather.forecast.model.HourlyForecastPoint
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherApi {

    @POST("app/weather/realtime")
    suspend fun fetchRealtime(
        @Body request: ActivityStateRequest
    ): ApiResponse<WeatherReport<RealtimeReading>>

    @POST("app/weather/hourly")
    suspend fun fetchHourly(
        @Body request: ActivityStateRequest
    ): ApiResponse<WeatherReport<HourlyForecastPoint>>

    @POST("app/weather/minutely")
    suspend fun fetchMinutely(
        @Body request: ActivityStateRequest
    ): ApiResponse<WeatherReport<ForecastSummary>>

    @POST("app/weather/daily")
    suspend fun fetchDaily(
        @Body request: ActivityStateRequest
    ): ApiResponse<WeatherReport<PrimaryDailyGroup>>
}
