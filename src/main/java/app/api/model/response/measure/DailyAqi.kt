/*
 * Models one dated daily AQI record made of max, min and avg parts. Equality and hashing delegate
 * to each part's own equals and hashCode, and also use the date string.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.hashCombine

class DailyAqi(
    @SerializedName("max") private val max: ChnUsaRate,
    @SerializedName("min") private val min: ChnUsaValue,
    @SerializedName("avg") val avg: ChnUsaPair,
    @SerializedName("date") private val date: String
) {

    /**
     * Fields are checked in the order avg, date, max, min, stopping at the first mismatch. Any
     * field added here must also go into hashCode so that equal records keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyAqi) {
            return false
        }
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
        // The date is folded into the running value through hashCombine with multiplier 31, before
        // max and min are added.
        val withDate = hashCombine(this.date, tempAvg, 31)
        val withMax = (this.max.hashCode() + withDate) * 31
        return this.min.hashCode() + withMax
    }

    override fun toString(): String {
        // Joins decoded label text with each field in the order avg, date, max, min, and closes
        // with ')'.
        return StringCipher.decrypt(byteArrayOf(), 85) + this.avg + NativeDecoder.decodeString(byteArrayOf(), 252) + this.date + StringCipher.decrypt(byteArrayOf(), 227) + this.max + StringCipher.decrypt(byteArrayOf(), 205) + this.min + ')'
    }
}
