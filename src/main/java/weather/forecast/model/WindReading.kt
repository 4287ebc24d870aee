/*
 * Represents a wind sample from JSON with a speed, a direction and a datetime. Both doubles are
 * compared with compareTo, so two NaN readings compare equal to each other.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

class WindReading(
    @field:SerializedName("speed") val speed: Double,
    @field:SerializedName("datetime") private val datetime: String,
    @field:SerializedName("direction") private val direction: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindReading) return false
        if (datetime != other.datetime) return false
        // compareTo gives Double.compare semantics: NaN equals NaN, 0.0 differs from -0.0
        if (direction.compareTo(other.direction) != 0) return false
        // Speed follows the same rule: a speed of 0.0 versus -0.0 makes two otherwise identical
        // readings unequal.
        if (speed.compareTo(other.speed) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = datetime.hashCode()
        // Direction and speed both go through Double.hashCode, so the hash agrees with the
        // compareTo checks above for NaN and signed zero.
        result = 31 * result + direction.hashCode()
        result = 31 * result + speed.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringCipher.decode(byteArrayOf(), 227)}$datetime${StringCipher.decode(byteArrayOf(), 60)}$direction${
            NativeDecoder.decodeString(byteArrayOf(), 205)
        }$speed)"
    }
}
