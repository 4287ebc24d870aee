/*
 * Pairs a sky-condition value string with its datetime string. Both are set by Gson and are
 * read-only outside the class, and equality needs both strings to match.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.appendStringChar

// 天气状况（带时间戳）
class SkyconPoint {
    @SerializedName(value = "value")
    var value: String = ""
        private set

    @SerializedName(value = "datetime")
    var datetime: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkyconPoint) return false

        if (value != other.value) return false
        if (datetime != other.datetime) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing starts from datetime, so with datetime "a" (hash 97) and value "b" (hash 98) the
        // result is 31 * 97 + 98 = 3105.
        var result = datetime.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // datetime is printed before value, and value goes with ')' to appendStringChar.
        return appendStringChar(StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248))
            .append(datetime)
            .append(StringDecoder.decode(byteArrayOf(), 32)), value, ')')
    }
}
