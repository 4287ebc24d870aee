/*
 * Gson target for one day's humidity figures: a maximum, a minimum, an average and a date string,
 * with only the average publicly readable. Equality compares the doubles by compareTo and the date
 * by string equality, so two null dates match.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import app.util.codec.strings.decode.StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.text.format.hashCombine

@Suppress("unused")
class DailyHumidity {
    @SerializedName("max")
    private var max  = 0.0
    @SerializedName("min")
    private var min  = 0.0
    @SerializedName("avg")
    var avg  = 0.0
        private set
    @SerializedName("date")
    private var date: String ?= null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyHumidity) return false

        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false
        if (avg.compareTo(other.avg) != 0) return false
        if (date != other.date) return false

        return true
    }

    // Fields are hashed in the order avg, date, max, min
    override fun hashCode(): Int {
        var result = avg.hashCode() * 31
        // A null date goes through hashCombine the same as an empty string, so those two cases
        // hash alike even though equals tells them apart.
        result = hashCombine(date ?: "", result, 31)
        // Each later field is added to the running value and then multiplied by 31, except min,
        // which ends the chain.
        result = (max.hashCode() + result) * 31
        result = min.hashCode() + result
        return result
    }

    override fun toString(): String {
        return NativeDecoder.decodeString(byteArrayOf(), 109) + avg + StringDecoder.decodeString(byteArrayOf(), 221) + date + NativeDecoder.decodeString(byteArrayOf(), 143) + max + NativeDecoder.decodeString(byteArrayOf(), 166) + min + ")"
    }
}
