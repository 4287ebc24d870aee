/*
 * Carries wind direction and speed as doubles from the "direction" and "speed" keys, with only
 * speed publicly readable.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

class WindVector {
    @SerializedName("direction")
    private val direction: Double = 0.0;

    @SerializedName("speed")
    val speed: Double = 0.0;

    override fun equals(other: Any?): Boolean {
        // Comparing with compareTo keeps equals consistent with Double.hashCode for NaN and signed
        // zero.
        return this === other || !(other !is WindVector || direction.compareTo(other.direction) != 0 || speed.compareTo(other.speed) != 0);
    }

    override fun hashCode(): Int {
        var result = direction.hashCode();
        // Direction is weighted by 31, so swapping the two values usually changes the hash.
        result = result * 31 + speed.hashCode();
        return result;
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 55) + direction + NativeDecoder.decode(byteArrayOf(), 66) + speed + ")";
    }
}
