/*
 * Models one dated day of wind data with max, min and avg parts, each of a different type.
 * Equality and hashing delegate to those parts and to the date string.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.hashCombine

class DailyWind(@SerializedName("max") private val max: Wind, @SerializedName("min") private val min: WindVector, @SerializedName("avg") val avg: WindReading, @SerializedName("date") private val date: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyWind) {
            return false
        }
        // The comparison order is avg, date, max, min. Each part's equals decides the result, so
        // two readings count as equal only if their own types say so.
        if (this.avg != other.avg) {
            return false
        }
        if (this.date != other.date) {
            return false
        }
        if (this.max != other.max) {
            return false
        }
        return this.min == other.min
    }

    override fun hashCode(): Int {
        val tempAvg = this.avg.hashCode() * 31
        // The date is mixed in through hashCombine with multiplier 31; the max hash is added next,
        // then multiplied by 31, then the min hash is added.
        val withDate = hashCombine(this.date, tempAvg, 31)
        val withMax = (this.max.hashCode() + withDate) * 31
        return this.min.hashCode() + withMax
    }

    override fun toString(): String {
        // Alternates decoded label text with avg, date, max and min, then appends ')'.
        return NativeDecoder.decodeString(byteArrayOf(), 178) + this.avg + NativeDecoder.decodeString(byteArrayOf(), 198) + this.date + StringCipher.decrypt(byteArrayOf(), 66) + this.max + StringCipher.decrypt(byteArrayOf(), 33) + this.min + ')'
    }
}
