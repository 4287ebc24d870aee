/*
 * Pairs an optional DailyForecast with an Int primary value, with null-aware equality and hashing.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.appendIntChar

class PrimaryDailyGroup(@SerializedName("daily") val daily: DailyForecast?, @SerializedName("primary") private val primary: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrimaryDailyGroup) {
            return false
        }
        if (this.daily != other.daily) {
            return false
        }
        return this.primary == other.primary
    }

    override fun hashCode(): Int {
        // A null daily hashes as 0, so with daily null and primary 3 the result is 0*31+3 = 3.
        return ((this.daily?.hashCode() ?: 0) * 31) + this.primary
    }

    override fun toString(): String {
        // The builder holds decoded labels and daily, which may be null. appendIntChar then
        // finishes the text with primary and ')'.
        return appendIntChar(
            StringBuilder()
                .append(StringCipher.decrypt(byteArrayOf(), 230)).append(this.daily)
                .append(StringCipher.decrypt(byteArrayOf(), 169)),
            this.primary,
            ')'
        )
    }
}
