/*
 * Has the same chn/usa shape as the pair type, but both doubles are private, so only equals,
 * hashCode and toString expose them.
 */
package app.api.model.response.measure

import app.util.codec.strings.decode.StringDecoder
import com.google.gson.annotations.SerializedName

class ChnUsaRate {
    @SerializedName("chn")
    private var chn = 0.0
    @SerializedName("usa")
    private var usa = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChnUsaRate) return false

        // compareTo rather than == keeps equals consistent with hashCode, since two NaN values
        // compare equal here.
        if (chn.compareTo(other.chn) != 0) return false
        if (usa.compareTo(other.usa) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chn.hashCode()
        // Swapping the chn and usa values changes the hash.
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 194) + chn + StringDecoder.decodeString(byteArrayOf(), 248) + usa + ")"
    }
}
