/*
 * Holds a wind direction and speed as public Double properties mapped from JSON, with the same
 * equality, hashing and printing rules as Wind, but other code can read the values.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder

class WindReading(
    @SerializedName("direction") val direction: Double,
    @SerializedName("speed") val speed: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindReading) return false

        // compareTo gives a total order, so NaN equals NaN here
        if (direction.compareTo(other.direction) != 0) return false
        if (speed.compareTo(other.speed) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + speed.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels come from StringDecoder only, and each Double prints through its own toString, so
        // NaN shows as NaN.
        return StringDecoder.decode(byteArrayOf(), 101) + direction +
                StringDecoder.decode(byteArrayOf(), 255) + speed + ")"
    }
}
