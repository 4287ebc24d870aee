/*
 * Holds AQI readings under the two standards, keyed "chn" and "usa", with equals and hashCode
 * defined by value over both floats.
 */
package app.model.sensor

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * AQI readings under the "chn" and "usa" standards.
 */
class AqiValue {

    @field:SerializedName("chn")
    private var chineseValue: Float = 0.0f

    @field:SerializedName("usa")
    private var usValue: Float = 0.0f

    /**
     * Only the "chn" value has a getter, so usValue is read just by equals, hashCode and toString.
     */
    fun getChineseValue(): Float = chineseValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AqiValue) return false

        if (chineseValue.compareTo(other.chineseValue) != 0) return false
        if (usValue.compareTo(other.usValue) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: chn 0.0f and usa 1.0f give 31*0 + 1065353216 (the bits of 1.0f) = 1065353216.
        var result = chineseValue.hashCode()
        result = 31 * result + usValue.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(NativeDecoder.decode(byteArrayOf(), 206))
            .append(chineseValue)
            .append(StringCipher.decode(byteArrayOf(), 40))
            .append(usValue)
            .append(')')

        return builder.toString()
    }
}
