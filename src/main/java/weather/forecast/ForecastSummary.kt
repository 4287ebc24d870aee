/*
 * Holds a precipitation forecast summary read from JSON by Gson: a key-point text, a nested
 * minute-level forecast and an integer primary value. equals and hashCode both cover all three
 * fields, so equal summaries hash alike, and toString renders the fields in declaration order.
 */
package weather.forecast

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.appendIntChar
import com.app.codec.NativeDecoder

// 降水预报总结
class ForecastSummary {
    /**
     * Gson fills these private fields by reflection, and a key missing from the JSON leaves the
     * default shown here.
     */
    @SerializedName(value = "forecast_keypoint")
    private var keypoint: String = ""

    @SerializedName("minutely")
    private var minutely: PrecipitationForecast = PrecipitationForecast()

    @SerializedName("primary")
    private var primary: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForecastSummary) return false

        // minutely is compared through PrecipitationForecast.equals, which checks all six of its
        // fields.
        if (keypoint != other.keypoint) return false
        if (minutely != other.minutely) return false
        if (primary != other.primary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keypoint.hashCode()
        // For a key-point hash k, a minutely hash m and primary 2, the result is 961k + 31m + 2.
        result = 31 * result + minutely.hashCode()
        result = 31 * result + primary
        return result
    }


    override fun toString(): String {
        // Decoded label segments sit between the values, and primary goes with ')' to
        // appendIntChar along with the builder.
        return appendIntChar(StringBuilder()
            .append(NativeDecoder.decode(byteArrayOf(), 203)).append(keypoint)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(minutely)
            .append(NativeDecoder.decode(byteArrayOf(), 42)), primary, ')')
    }
}
