/*
 * Holds one dated day of precipitation figures: max, min, avg and probability as doubles. Equality
 * and hashing cover all five fields, so two records match only when every number and the date
 * agree.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.hashCombine

class DailyPrecipitation(@SerializedName("max") private val max: Double, @SerializedName("probability") val probability: Double, @SerializedName("min") private val min: Double, @SerializedName("avg") val avg: Double, @SerializedName("date") private val date: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyPrecipitation) {
            return false
        }
        // Double.compare is used rather than == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which keeps the equals and hashCode contract for those
        // values.
        if (java.lang.Double.compare(this.avg, other.avg) != 0) {
            return false
        }
        if (this.date != other.date) {
            return false
        }
        if (java.lang.Double.compare(this.max, other.max) != 0) {
            return false
        }
        if (java.lang.Double.compare(this.min, other.min) != 0) {
            return false
        }
        return java.lang.Double.compare(this.probability, other.probability) == 0
    }

    override fun hashCode(): Int {
        // Runs a multiply-by-31 chain over avg, date, max, min and probability. Int arithmetic
        // wraps silently on overflow instead of failing.
        val tempAvg = this.avg.hashCode() * 31
        val withDate = hashCombine(this.date, tempAvg, 31)
        val withMax = (this.max.hashCode() + withDate) * 31
        val withMin = (this.min.hashCode() + withMax) * 31
        return this.probability.hashCode() + withMin
    }

    override fun toString(): String {
        // Decoded label text alternates with the values of avg, date, max, min and probability,
        // and the result ends with ')'.
        return StringCipher.decrypt(byteArrayOf(), 9) + this.avg + StringCipher.decrypt(byteArrayOf(), 166) + this.date + NativeDecoder.decodeString(byteArrayOf(), 133) + this.max + StringCipher.decrypt(byteArrayOf(), 170) + this.min + NativeDecoder.decodeString(byteArrayOf(), 64) + this.probability + ')'
    }
}
