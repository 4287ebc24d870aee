/*
 * Models one timestamped air-quality point parsed by Gson. Comparison and hashing use its datetime
 * string and its DoubleValuePair.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.app.codec.NativeDecoder

class AqiEntry(
    @field:SerializedName("datetime") private val datetime: String,
    @field:SerializedName("value") val value: DoubleValuePair
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AqiEntry) return false
        if (datetime != other.datetime) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares. Each step multiplies the running total
        // by 31 and adds the next field's hash, so field order changes the result.
        var result = datetime.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeDecoder.decodeString(byteArrayOf(), 15)}$datetime${NativeDecoder.decodeString(byteArrayOf(), 163)}$value)"
    }
}
