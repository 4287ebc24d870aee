/*
 * Gson target for a wind reading with a private direction and speed. Value equality and hashing
 * cover the two doubles.
 */
package app.api.model.response.measure

import app.util.codec.strings.decode.StringDecoder
import com.google.gson.annotations.SerializedName

class WindVector {
    @SerializedName("direction")
    private var direction = 0.0
    @SerializedName("speed")
    private var speed     = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindVector) return false

        // compareTo makes NaN equal to itself and tells 0.0 from -0.0, in line with
        // Double.hashCode.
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
        // Both values are placed between decoded literals and followed by a closing parenthesis.
        return StringDecoder.decodeString(byteArrayOf(), 69) + direction + StringDecoder.decodeString(byteArrayOf(), 51) + speed + ")"
    }
}
