/*
 * Wraps an hourly forecast block parsed by Gson: an integer under "primary", a keypoint text and
 * the WeatherData series. Equality and hashing cover all three fields.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

class HourlyForecastPoint(
    @field:SerializedName("primary") private val primary: Int,
    @field:SerializedName("forecast_keypoint") private val forecastKeypoint: String,
    @field:SerializedName("hourly") val hourly: WeatherData
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HourlyForecastPoint) return false
        if (forecastKeypoint != other.forecastKeypoint) return false
        if (hourly != other.hourly) return false
        if (primary != other.primary) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded from forecastKeypoint rather than primary, which matches the order of the checks
        // in equals but not the constructor order. That order only shapes the hash value; equal
        // objects still hash alike.
        var result = forecastKeypoint.hashCode()
        result = 31 * result + hourly.hashCode()
        result = 31 * result + primary.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeDecoder.decodeString(byteArrayOf(), 123)}$forecastKeypoint${StringCipher.decode(byteArrayOf(), 39)}$hourly${
            StringCipher.decode(byteArrayOf(), 116)
        }$primary)"
    }
}
