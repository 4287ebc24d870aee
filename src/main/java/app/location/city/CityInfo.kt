/*
 * An immutable value holding a city's name, province, pinyin, code and coordinates. Every field
 * has an empty or zero default, so a bare CityInfo() is valid.
 */
package app.location.city

import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

data class CityInfo(
    val name: String = "",
    val province: String = "",
    val pinyin: String = "",
    val code: String = "",
    val log: Double = 0.0,
    val lat: Double = 0.0,
) {
    /**
     * longitude and latitude return log and lat unchanged; they are read-only aliases.
     */
    val longitude get() = log
    val latitude get() = lat

    /**
     * Lists the fields in declaration order, from name through lat, and puts a decoded separator
     * before each one.
     */
    override fun toString(): String = "${NativeDecoder.decodeString(byteArrayOf(), 76)}$name${
        NativeDecoder.decodeString(
            byteArrayOf(),
            176
        )
    }$province${
        NativeDecoder.decodeString(
            byteArrayOf(),
            187
        )
    }$pinyin${StringDecoder.decode(byteArrayOf(), 173)}$code${
        StringDecoder.decode(
            byteArrayOf(),
            105
        )
    }$log${
        NativeDecoder.decodeString(
            byteArrayOf(),
            146
        )
    }$lat)"
}
