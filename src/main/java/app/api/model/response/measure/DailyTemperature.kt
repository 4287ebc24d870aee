/*
 * Holds one day's max, min and average temperature with its date string, as Gson maps them from
 * JSON, and gives the type value equality, hashing and a labelled toString.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

class DailyTemperature(
    @SerializedName("max") val max: Double,
    @SerializedName("min") val min: Double,
    @SerializedName("avg") val avg: Double,
    @SerializedName("date") private val date: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyTemperature) return false
        // compareTo gives a total order, so NaN equals NaN here
        if (avg.compareTo(other.avg) != 0) return false
        if (date != other.date) return false
        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Double.hashCode uses the value's bits, so 0.0 and -0.0 hash differently; this matches
        // compareTo, which ranks -0.0 below 0.0 and keeps them unequal.
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the fields in the order equals checks them, each after a decoded label.
        return StringDecoder.decode(byteArrayOf(), 101) + avg +
                NativeDecoder.decode(byteArrayOf(), 248) + date +
                StringDecoder.decode(byteArrayOf(), 56) + max +
                StringDecoder.decode(byteArrayOf(), 247) + min + ")"
    }
}
