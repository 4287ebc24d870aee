package app.net.service

import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.model.sensor.RealtimeReading
import app.model.sensor.UvComfortReport
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.forecast.ForecastSummary
import weather.forecast.model.HourlyForecastPoint

@RunWith(RobolectricTestRunner::class)
class WeatherResponseParsingTest {

    /** Parses a response file into the type [WeatherApi]'s suspend method declares, as Retrofit's Gson converter does. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(method: String, file: String): ApiResponse<WeatherReport<T>> {
        // Takes the first public method with that name, so the name picks the endpoint.
        val continuation = WeatherApi::class.java.methods.first { it.name == method }
            .genericParameterTypes.last() as ParameterizedType
        // The wildcard's lower bound is R, the response type the method returns.
        val type = (continuation.actualTypeArguments[0] as WildcardType).lowerBounds[0]
        // A plain Gson with no adapters, matching the converter's default.
        return Gson().fromJson(javaClass.getResource("/weather/$file.json")!!.readText(), type)
    }

    @Test
    fun responsesParseIntoTheModelsTheCardsRead() {
        val realtime = parse<RealtimeReading>("fetchRealtime", "realtime")
        assertTrue(realtime.isSuccess())
        val now = realtime.data!!.result!!.realtime!!
        assertEquals(21.6f, now.getTemperature())
        assertEquals("PARTLY_CLOUDY_DAY", now.getSkycon())
        assertEquals(15.4, now.getWind().speed, 0.0)
        // The air quality read here is the Chinese AQI value.
        assertEquals(87.9f, now.getAirQuality().getAqi().getChineseValue())
        // A life index that lacks its comfort and ultraviolet parts still hashes.
        assertEquals(0, Gson().fromJson("{}", UvComfortReport::class.java).hashCode())

        val hourly = parse<HourlyForecastPoint>("fetchHourly", "hourly").data!!.result!!.hourly
        // The hourly file holds 24 points, one per hour.
        assertEquals(24, hourly.skycon.size)
        assertEquals("2024-05-01T14:00+08:00", hourly.skycon[0].datetime)
        assertEquals("CLEAR_DAY", hourly.skycon[0].value)
        assertEquals(21.6, hourly.temperature[0].value, 0.0)
        assertEquals(11.6, hourly.wind[0].speed, 0.0)
        // Index 1 is checked for AQI and rain probability, the entry after the first.
        assertEquals(51.0, hourly.airQuality.aqi[1].value.chn, 0.0)
        assertEquals(7, hourly.precipitation[1].probability)

        val daily = parse<PrimaryDailyGroup>("fetchDaily", "daily").data!!.result!!.daily!!
        // The daily file holds 15 days.
        assertEquals(15, daily.skycon.size)
        assertEquals("2024-05-02T00:00+08:00", daily.skycon[1].date)
        assertEquals(25.9, daily.temperature[1].max, 0.0)
        assertEquals(15.1, daily.temperature[1].min, 0.0)
        assertEquals(55.0, daily.airQuality.aqi[1].avg.chn, 0.0)
        assertEquals(5.0, daily.wind[1].avg.speed, 0.0)
        assertEquals(37.0, daily.wind[1].avg.direction, 0.0)
        assertEquals(13.0, daily.precipitation[1].probability, 0.0)
        // An ultraviolet entry may be null, hence the safe call.
        assertEquals("弱", daily.lifeIndex.ultraviolet[1]?.desc)
        assertEquals(16.0, daily.visibility[1].getAverage(), 0.0)
        // Humidity is a fraction: 0.51 means 51 percent.
        assertEquals(0.51, daily.humidity[1].avg, 0.0)

        assertNotNull(parse<ForecastSummary>("fetchMinutely", "minutely").data!!.result)
    }

    @Test
    fun aFailedResponseIsNotASuccess() {
        // The error file still parses; only isSuccess tells it apart.
        val error = parse<RealtimeReading>("fetchRealtime", "error")
        assertFalse(error.isSuccess())
    }
}
