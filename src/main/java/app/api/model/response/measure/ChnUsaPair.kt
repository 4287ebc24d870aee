/*
 * Gson-decoded pair of doubles keyed chn and usa, with value equality over both. Only chn is
 * publicly readable.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder

class ChnUsaPair {
    @SerializedName("chn")
    var chn = 0.0
        private set
    @SerializedName("usa")
    private var usa = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChnUsaPair) return false

        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode below.
        if (chn.compareTo(other.chn) != 0) return false
        if (usa.compareTo(other.usa) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chn.hashCode()
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String {
        // Both values are spliced between decoded literals, and the text ends with a closing
        // parenthesis.
        return NativeDecoder.decodeString(byteArrayOf(), 244) + chn + StringDecoder.decodeString(byteArrayOf(), 243) + usa + ")"
    }
}
