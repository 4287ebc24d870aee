/*
 * Top-level real-time weather object that Gson fills from JSON, with AirQuality, WindVector,
 * UvComfortReport and Precipitation nested under their keys. Callers reach wind, air quality,
 * skycon and temperature through getters, and can go on from AirQuality to getAqi and
 * getChineseValue. equals and hashCode cover all thirteen fields and call the nested objects' own
 * equals and hashCode. Every lateinit field here and in the nested AirQuality, BilingualText and
 * Precipitation must therefore be set before these methods or toString run.
 */
package app.model.sensor

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Real-time weather conditions.
 */
class RealtimeWeather {

    /**
     * Temperature and cloud rate are Float while the other measurements are Double, so
     * getTemperature returns a Float.
     */
    @field:SerializedName("temperature")
    private var temperature: Float = 0.0f

    @field:SerializedName("pressure")
    private var pressure: Double = 0.0

    @field:SerializedName("cloudrate")
    private var cloudRate: Float = 0.0f

    /**
     * Read from the "life_index" key, this field is compared and hashed through UvComfortReport's
     * own equals and hashCode.
     */
    @field:SerializedName("life_index")
    private lateinit var lifeIndex: UvComfortReport

    @field:SerializedName("humidity")
    private var humidity: Double = 0.0

    /**
     * skycon and status are Strings with no default, so getSkycon throws
     * UninitializedPropertyAccessException if the JSON lacked "skycon".
     */
    @field:SerializedName("skycon")
    private lateinit var skycon: String

    @field:SerializedName("dswrf")
    private var downwardRadiation: Double = 0.0

    @field:SerializedName("wind")
    private lateinit var wind: WindVector

    @field:SerializedName("air_quality")
    private lateinit var airQuality: AirQuality

    @field:SerializedName("visibility")
    private var visibility: Double = 0.0

    @field:SerializedName("apparent_temperature")
    private var apparentTemperature: Double = 0.0

    @field:SerializedName("precipitation")
    private lateinit var precipitation: Precipitation

    @field:SerializedName("status")
    private lateinit var status: String

    fun getWind(): WindVector = wind

    fun getAirQuality(): AirQuality = airQuality

    fun getSkycon(): String = skycon

    fun getTemperature(): Float = temperature

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealtimeWeather) return false

        if (airQuality != other.airQuality) return false
        // Doubles use compareTo for the same reason as the floats: NaN equals NaN and 0.0 differs
        // from -0.0, which matches Double.hashCode.
        if (apparentTemperature.compareTo(other.apparentTemperature) != 0) return false
        if (cloudRate.compareTo(other.cloudRate) != 0) return false
        if (downwardRadiation.compareTo(other.downwardRadiation) != 0) return false
        if (humidity.compareTo(other.humidity) != 0) return false
        if (lifeIndex != other.lifeIndex) return false
        if (precipitation != other.precipitation) return false
        if (pressure.compareTo(other.pressure) != 0) return false
        if (skycon != other.skycon) return false
        if (status != other.status) return false
        if (temperature.compareTo(other.temperature) != 0) return false
        if (visibility.compareTo(other.visibility) != 0) return false
        if (wind != other.wind) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the fields in the same order as equals. Changing the order alters the hash
        // values, but equal objects still hash alike as long as both methods cover the same
        // fields. Each Double folds its 64 bits to 32; for example, 1.0 contributes 1072693248.
        var result = airQuality.hashCode()
        result = 31 * result + apparentTemperature.hashCode()
        result = 31 * result + cloudRate.hashCode()
        result = 31 * result + downwardRadiation.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + lifeIndex.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + skycon.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + wind.hashCode()

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Each decoded label comes before its field, and the nested objects print through their
        // own toString. A missing lateinit field anywhere in the tree therefore throws here as
        // well.
        builder
            .append(NativeDecoder.decode(byteArrayOf(), 23))
            .append(airQuality)
            .append(NativeDecoder.decode(byteArrayOf(), 32))
            .append(apparentTemperature)
            .append(StringCipher.decode(byteArrayOf(), 41))
            .append(cloudRate)
            .append(NativeDecoder.decode(byteArrayOf(), 117))
            .append(downwardRadiation)
            .append(NativeDecoder.decode(byteArrayOf(), 92))
            .append(humidity)
            .append(NativeDecoder.decode(byteArrayOf(), 36))
            .append(lifeIndex)
            .append(NativeDecoder.decode(byteArrayOf(), 41))
            .append(precipitation)
            .append(StringCipher.decode(byteArrayOf(), 167))
            .append(pressure)
            .append(StringCipher.decode(byteArrayOf(), 118))
            .append(skycon)
            .append(StringCipher.decode(byteArrayOf(), 160))
            .append(status)
            .append(StringCipher.decode(byteArrayOf(), 174))
            .append(temperature)
            .append(StringCipher.decode(byteArrayOf(), 61))
            .append(visibility)
            .append(NativeDecoder.decode(byteArrayOf(), 35))
            .append(wind)
            .append(')')

        return builder.toString()
    }
}
