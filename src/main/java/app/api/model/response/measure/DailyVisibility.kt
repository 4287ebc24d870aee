/*
 * Holds one day's maximum, minimum and average visibility, which Gson fills from the "max", "min",
 * "avg" and "date" JSON keys. Only the average is exposed through a getter, while equality,
 * hashing and toString use all four fields.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.hashCombine

class DailyVisibility {
    @SerializedName("max")
    private var maxValue: Double = 0.0

    @SerializedName("min")
    private var minValue: Double = 0.0

    @SerializedName("avg")
    private var averageValue: Double = 0.0

    @SerializedName("date")
    private val date: String = ""

    override fun equals(other: Any?): Boolean {
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        return this === other || !(other !is DailyVisibility || averageValue.compareTo(
            other.averageValue
        ) != 0 || date != other.date || maxValue.compareTo(
            other.maxValue
        ) != 0 || minValue.compareTo(other.minValue) != 0)
    }

    override fun hashCode(): Int {
        var result = averageValue.hashCode() * 31
        // The fold order is average, date, max, min; reordering it changes hash values but not
        // equality.
        result = hashCombine(date, result, 31)
        result = (maxValue.hashCode() + result) * 31
        return minValue.hashCode() + result
    }

    fun getAverage(): Double {
        return averageValue
    }

    override fun toString(): String {
        // Decoded text segments are interleaved with the average, date, max and min values, and
        // the result ends with ')'.
        return StringDecoder.decode(byteArrayOf(), 23) + averageValue +
                StringDecoder.decode(byteArrayOf(), 241) + date +
                StringDecoder.decode(byteArrayOf(), 5) + maxValue +
                StringDecoder.decode(byteArrayOf(), 0) + minValue + ")"
    }
}
