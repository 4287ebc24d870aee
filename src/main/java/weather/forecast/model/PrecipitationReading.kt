/*
 * Describes one precipitation sample read from JSON, with a datetime, an integer probability and a
 * Double value. Equality compares the double with compareTo rather than ==.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

class PrecipitationReading(
    @field:SerializedName("value") private val value: Double,
    @field:SerializedName("datetime") val datetime: String,
    @field:SerializedName("probability") val probability: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationReading) return false
        if (datetime != other.datetime) return false
        if (probability != other.probability) return false
        // compareTo gives Double.compare semantics: NaN equals NaN, 0.0 differs from -0.0
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = datetime.hashCode()
        result = 31 * result + probability.hashCode()
        // Double.hashCode hashes the bit pattern, which matches compareTo. Two NaN values hash
        // alike, while 0.0 and -0.0 hash differently, so readings that equals accepts as equal
        // also produce equal hashes.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeDecoder.decodeString(byteArrayOf(), 80)}$datetime${StringCipher.decode(byteArrayOf(), 62)}$probability${
            StringCipher.decode(byteArrayOf(), 239)
        }$value)"
    }
}
