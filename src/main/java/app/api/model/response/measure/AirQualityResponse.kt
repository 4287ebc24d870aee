/*
 * Holds an air-quality response as a list of DailyAqi entries plus a loosely typed pm25 list, with
 * equality, hashing and a text form all built from both lists.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Because pm25 is List<Any?>, its equality and hash depend on whatever element objects the JSON
 * mapping produced.
 */
class AirQualityResponse(@SerializedName("aqi") val aqi: List<DailyAqi>, @SerializedName("pm25") private val pm25: List<Any?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AirQualityResponse) {
            return false
        }
        if (this.aqi != other.aqi) {
            return false
        }
        return this.pm25 == other.pm25
    }

    override fun hashCode(): Int {
        // For example, an aqi hash of 2 and a pm25 hash of 5 give 2*31+5 = 67.
        return (this.aqi.hashCode() * 31) + this.pm25.hashCode()
    }

    override fun toString(): String {
        return StringCipher.decrypt(byteArrayOf(), 250) + this.aqi + StringCipher.decrypt(byteArrayOf(), 59) + this.pm25 + ')'
    }
}
