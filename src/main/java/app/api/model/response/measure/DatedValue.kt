/*
 * Pairs a date string with a value string, both kept as raw text. Equality and hashing use both
 * strings.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.appendStringChar

class DatedValue(@SerializedName("date") val date: String, @SerializedName("value") val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DatedValue) {
            return false
        }
        if (this.date != other.date) {
            return false
        }
        return this.value == other.value
    }

    override fun hashCode(): Int {
        // For example, a date hash of 1 and a value hash of 2 give 1*31+2 = 33.
        return (this.date.hashCode() * 31) + this.value.hashCode()
    }

    override fun toString(): String {
        // Builds the text with a StringBuilder that holds the decoded labels and the date. It then
        // passes the value and ')' to appendStringChar, which finishes the result.
        return appendStringChar(
            StringBuilder()
                .append(StringCipher.decrypt(byteArrayOf(), 56)).append(this.date)
                .append(NativeDecoder.decodeString(byteArrayOf(), 62)),
            this.value,
            ')'
        )
    }
}
