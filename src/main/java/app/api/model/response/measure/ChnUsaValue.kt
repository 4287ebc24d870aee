package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

class ChnUsaValue {

    @SerializedName("chn")
    private var chn: Double = 0.0

    @SerializedName("usa")
    private var usa: Double = 0.0

    /**
     * compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
     * consistent with Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || !(other !is ChnUsaValue || chn.compareTo(other.chn) != 0 || usa.compareTo(
            other.usa
        ) != 0)
    }

    /**
     * Example: with chn and usa set, the result is chn.hashCode() * 31 + usa.hashCode().
     */
    override fun hashCode(): Int {
        var result = chn.hashCode()
        result = result * 31 + usa.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 240) + chn + NativeDecoder.decode(byteArrayOf(), 170) +
                usa + ")"
    }
}
