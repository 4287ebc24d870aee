/*
 * Wraps an optional RealtimeWeather from the "realtime" key together with an integer "primary"
 * value. The realtime field is public; primary is private and only shows up in equals, hashCode
 * and toString.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.appendIntChar
import com.app.codec.NativeDecoder

class RealtimeReading {
    @SerializedName("realtime")
    val realtime: RealtimeWeather? = null;

    @SerializedName("primary")
    private var primary: Int = 0;

    override fun equals(other: Any?): Boolean {
        // The != on realtime delegates to RealtimeWeather.equals and treats two nulls as equal.
        return this === other || !(other !is RealtimeReading || realtime != other.realtime || primary != other.primary);
    }

    override fun hashCode(): Int {
        // A null realtime hashes as 0. For example, a realtime hash of 2 and a primary of 5 give
        // 2*31+5 = 67.
        var result = realtime?.hashCode() ?: 0;
        result = result * 31 + primary;
        return result;
    }

    override fun toString(): String {
        return appendIntChar(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 119)).append(realtime)
                .append(NativeDecoder.decode(byteArrayOf(), 240)), primary, ')'
        );
    }
}
