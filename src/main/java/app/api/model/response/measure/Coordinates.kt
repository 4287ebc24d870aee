package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

class Coordinates {

    @SerializedName("chn")
    private var latitude: Double = 0.0

    @SerializedName("usa")
    private var longitude: Double = 0.0

    override fun equals(other: Any?): Boolean {
        return this === other || !(other !is Coordinates || latitude.compareTo(other.latitude) != 0 || longitude.compareTo(
            other.longitude
        ) != 0)
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 240) + latitude + NativeDecoder.decode(byteArrayOf(), 170) +
                longitude + ")"
    }
}
