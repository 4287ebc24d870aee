/*
 * Pairs a datetime string with a Double read from JSON and compares by both fields. NaN is treated
 * as equal to NaN, and 0.0 is kept distinct from -0.0.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

class TimedValue(
    @field:SerializedName("datetime") private val datetime: String,
    @field:SerializedName("value") val value: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue) return false
        if (datetime != other.datetime) return false
        // compareTo gives Double.compare semantics: NaN equals NaN, 0.0 differs from -0.0
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = datetime.hashCode()
        // For a value such as 1.5, Double.hashCode XORs the high and low 32 bits of the IEEE bit
        // pattern. This keeps the hash consistent with the compareTo test in equals.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeDecoder.decodeString(byteArrayOf(), 171)}$datetime${StringCipher.decode(byteArrayOf(), 98)}$value)"
    }
}
