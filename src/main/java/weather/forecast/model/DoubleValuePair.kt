/*
 * Pairs two Double readings under the JSON keys "chn" and "usa". Only chn can be read from
 * outside, but both values feed equals, hashCode and toString.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

// 通用数值对（用于不同地区数值）
class DoubleValuePair {
    @SerializedName(value = "chn")
    var chn: Double = 0.0
        private set

    /**
     * usa has no getter, so only Gson's reflective write and this class's own methods touch it.
     */
    @SerializedName(value = "usa")
    private var usa: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleValuePair) return false

        // Double.compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // how Double.hashCode treats those values.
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
        return NativeDecoder.decode(byteArrayOf(), 70) + chn +
            StringDecoder.decode(byteArrayOf(), 118) + usa + ")"
    }

}
