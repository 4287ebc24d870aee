/*
 * Carries an air-quality payload that Gson fills from the JSON keys "aqi" and "pm25". Equality and
 * hashing are by value over both lists.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

class AirQualityResponse(
    @field:SerializedName("aqi") val aqi: List<AqiEntry>,
    @field:SerializedName("pm25") private val pm25: List<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQualityResponse) return false
        // List equality is element-wise and order-sensitive, so it depends on AqiEntry.equals. The
        // pm25 elements compare through their own equals.
        if (aqi != other.aqi) return false
        if (pm25 != other.pm25) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aqi.hashCode()
        result = 31 * result + pm25.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeDecoder.decodeString(byteArrayOf(), 139)}$aqi${StringCipher.decode(byteArrayOf(), 215)}$pm25)"
    }
}
