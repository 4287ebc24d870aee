/*
 * Holds one air-quality reading that Gson fills by reflection from the JSON keys named in each
 * SerializedName, with an AqiValue and a BilingualText nested inside. getAqi exposes the AQI
 * object, equals and hashCode compare all eight fields by value, and toString prints them in a
 * fixed order. The two lateinit fields must be set before any of these three methods runs, or it
 * throws.
 */
package app.model.sensor

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Real-time air quality metrics (AQI + individual pollutants).
 */
class AirQuality {

    /**
     * The pollutant floats start at 0.0f, so a key missing from the JSON reads as zero rather than
     * as absent.
     */
    @field:SerializedName("so2")
    private var sulfurDioxide: Float = 0.0f

    /**
     * This is lateinit, so if the JSON has no description key, any read of the field throws
     * UninitializedPropertyAccessException. equals, hashCode and toString all read it.
     */
    @field:SerializedName("description")
    private lateinit var description: BilingualText

    @field:SerializedName("pm10")
    private var pm10: Float = 0.0f

    @field:SerializedName("o3")
    private var ozone: Float = 0.0f

    @field:SerializedName("no2")
    private var nitrogenDioxide: Float = 0.0f

    @field:SerializedName("aqi")
    private lateinit var aqi: AqiValue

    @field:SerializedName("co")
    private var carbonMonoxide: Float = 0.0f

    @field:SerializedName("pm25")
    private var pm25: Float = 0.0f

    fun getAqi(): AqiValue = aqi

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQuality) return false

        if (aqi != other.aqi) return false
        // compareTo is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode and keeps equal objects at equal hashes.
        if (carbonMonoxide.compareTo(other.carbonMonoxide) != 0) return false
        if (description != other.description) return false
        if (nitrogenDioxide.compareTo(other.nitrogenDioxide) != 0) return false
        if (ozone.compareTo(other.ozone) != 0) return false
        if (pm10.compareTo(other.pm10) != 0) return false
        if (pm25.compareTo(other.pm25) != 0) return false
        if (sulfurDioxide.compareTo(other.sulfurDioxide) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the same fields as equals, using 31 as the multiplier, and Int overflow wraps
        // silently. Example: with every float at 0.0f, each float adds 0, leaving
        // aqi.hashCode()*31^7 + description.hashCode()*31^5.
        var result = aqi.hashCode()
        result = 31 * result + carbonMonoxide.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + nitrogenDioxide.hashCode()
        result = 31 * result + ozone.hashCode()
        result = 31 * result + pm10.hashCode()
        result = 31 * result + pm25.hashCode()
        result = 31 * result + sulfurDioxide.hashCode()

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Each decoded label comes just before the field it names, and the closing ')' is a
        // literal. Fields appear in the same order as in equals.
        builder
            .append(StringCipher.decode(byteArrayOf(), 217))
            .append(aqi)
            .append(NativeDecoder.decode(byteArrayOf(), 247))
            .append(carbonMonoxide)
            .append(StringCipher.decode(byteArrayOf(), 133))
            .append(description)
            .append(NativeDecoder.decode(byteArrayOf(), 196))
            .append(nitrogenDioxide)
            .append(StringCipher.decode(byteArrayOf(), 210))
            .append(ozone)
            .append(StringCipher.decode(byteArrayOf(), 68))
            .append(pm10)
            .append(NativeDecoder.decode(byteArrayOf(), 180))
            .append(pm25)
            .append(NativeDecoder.decode(byteArrayOf(), 191))
            .append(sulfurDioxide)
            .append(')')

        return builder.toString()
    }
}
