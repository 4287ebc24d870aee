/*
 * Holds one day-by-day forecast block as Gson maps it from JSON, with each property bound to its
 * JSON key by @SerializedName. The public properties have typed lists and objects, while the
 * private ones are kept as List<Any> or String and are read only by equals, hashCode and toString.
 * equals and hashCode walk the same 21 properties in the same alphabetical order, so two instances
 * that compare equal always hash equal, and toString prints them in that order too.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

/**
 * Gson fills each List<Any> with its generic JSON values (maps, lists, doubles, strings), so those
 * properties carry no schema and compare by the structure of that tree.
 */
class DailyForecast(
    @SerializedName("skycon") val skycon: List<DatedValue>,
    @SerializedName("precipitation_08h_20h") private val precipitation08h20h: List<Any>,
    @SerializedName("cloudrate") private val cloudrate: List<Any>,
    @SerializedName("life_index") val lifeIndex: LifeIndices,
    @SerializedName("humidity") val humidity: List<DailyHumidity>,
    @SerializedName("precipitation_20h_32h") private val precipitation20h32h: List<Any>,
    @SerializedName("dswrf") private val dswrf: List<Any>,
    @SerializedName("temperature_08h_20h") private val temperature08h20h: List<Any>,
    @SerializedName("wind_08h_20h") private val wind08h20h: List<Any>,
    @SerializedName("temperature") val temperature: List<DailyTemperature>,
    @SerializedName("skycon_20h_32h") private val skycon20h32h: List<Any>,
    @SerializedName("wind_20h_32h") private val wind20h32h: List<Any>,
    @SerializedName("temperature_20h_32h") private val temperature20h32h: List<Any>,
    @SerializedName("air_quality") val airQuality: AirQualityResponse,
    @SerializedName("skycon_08h_20h") private val skycon08h20h: List<Any>,
    @SerializedName("astro") private val astro: List<Any>,
    @SerializedName("status") private val status: String,
    @SerializedName("precipitation") val precipitation: List<DailyPrecipitation>,
    @SerializedName("wind") val wind: List<DailyWind>,
    @SerializedName("pressure") private val pressure: List<Any>,
    @SerializedName("visibility") val visibility: List<DailyVisibility>
) {
    // Value equality over every property, private ones included; the identity check
    // short-circuits, and each != on a list compares size and then elements in order through the
    // element types' own equals, returning false at the first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyForecast) return false
        if (airQuality != other.airQuality) return false
        if (astro != other.astro) return false
        if (cloudrate != other.cloudrate) return false
        if (dswrf != other.dswrf) return false
        if (humidity != other.humidity) return false
        if (lifeIndex != other.lifeIndex) return false
        if (precipitation != other.precipitation) return false
        if (precipitation08h20h != other.precipitation08h20h) return false
        if (precipitation20h32h != other.precipitation20h32h) return false
        if (pressure != other.pressure) return false
        if (skycon != other.skycon) return false
        if (skycon08h20h != other.skycon08h20h) return false
        if (skycon20h32h != other.skycon20h32h) return false
        // status is the only plain String compared here, and != on it compares content, not
        // identity.
        if (status != other.status) return false
        if (temperature != other.temperature) return false
        if (temperature08h20h != other.temperature08h20h) return false
        if (temperature20h32h != other.temperature20h32h) return false
        if (visibility != other.visibility) return false
        if (wind != other.wind) return false
        if (wind08h20h != other.wind08h20h) return false
        if (wind20h32h != other.wind20h32h) return false

        return true
    }

    // Folds each property's hash into an Int as 31 * result + next, in the order equals checks
    // them, and overflow wraps silently. For example, an airQuality hash of 2 and an astro hash of
    // 5 give 31 * 2 + 5 = 67 after the second step. Changing the property set here without the
    // same change in equals breaks HashMap and HashSet lookups.
    override fun hashCode(): Int {
        var result = airQuality.hashCode()
        result = 31 * result + astro.hashCode()
        result = 31 * result + cloudrate.hashCode()
        result = 31 * result + dswrf.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + lifeIndex.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + precipitation08h20h.hashCode()
        result = 31 * result + precipitation20h32h.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + skycon.hashCode()
        result = 31 * result + skycon08h20h.hashCode()
        result = 31 * result + skycon20h32h.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + temperature08h20h.hashCode()
        result = 31 * result + temperature20h32h.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + wind08h20h.hashCode()
        result = 31 * result + wind20h32h.hashCode()
        return result
    }

    // Builds the text by alternating a decoded label with each property's own toString, in the
    // same alphabetical order as equals, and ends with a closing parenthesis; nested objects and
    // lists print through their own toString, so the output grows with list sizes.
    override fun toString(): String {
        // Field labels are stored encoded and decoded on each call
        return StringDecoder.decode(byteArrayOf(), 235) + airQuality +
                NativeDecoder.decode(byteArrayOf(), 169) + astro +
                StringDecoder.decode(byteArrayOf(), 161) + cloudrate +
                NativeDecoder.decode(byteArrayOf(), 4) + dswrf +
                NativeDecoder.decode(byteArrayOf(), 89) + humidity +
                NativeDecoder.decode(byteArrayOf(), 127) + lifeIndex +
                StringDecoder.decode(byteArrayOf(), 192) + precipitation +
                StringDecoder.decode(byteArrayOf(), 212) + precipitation08h20h +
                NativeDecoder.decode(byteArrayOf(), 43) + precipitation20h32h +
                NativeDecoder.decode(byteArrayOf(), 43) + pressure +
                StringDecoder.decode(byteArrayOf(), 107) + skycon +
                StringDecoder.decode(byteArrayOf(), 251) + skycon08h20h +
                StringDecoder.decode(byteArrayOf(), 179) + skycon20h32h +
                NativeDecoder.decode(byteArrayOf(), 45) + status +
                NativeDecoder.decode(byteArrayOf(), 57) + temperature +
                StringDecoder.decode(byteArrayOf(), 66) + temperature08h20h +
                StringDecoder.decode(byteArrayOf(), 191) + temperature20h32h +
                StringDecoder.decode(byteArrayOf(), 100) + visibility +
                StringDecoder.decode(byteArrayOf(), 165) + wind +
                NativeDecoder.decode(byteArrayOf(), 10) + wind08h20h +
                NativeDecoder.decode(byteArrayOf(), 145) + wind20h32h + ")"
    }
}
