/*
 * Holds one dated index entry with its index and desc text. It compares and hashes on all three
 * strings, so a change to any one of them makes the entries unequal.
 */
package app.api.model.response.measure

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.appendStringChar
import app.util.text.format.hashCombine

class IndexDescription(
    @SerializedName("index") private val index: String,
    @SerializedName("date") private val date: String,
    @SerializedName("desc") val desc: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndexDescription) {
            return false
        }
        // Checks date, then desc, then index. This is the same order hashCode uses to combine
        // them.
        if (this.date != other.date) {
            return false
        }
        if (this.desc != other.desc) {
            return false
        }
        return this.index == other.index
    }

    override fun hashCode(): Int {
        val tempDate = this.date.hashCode() * 31
        // The desc string is folded in through hashCombine with multiplier 31, and the index hash
        // is added last without a further multiply.
        val withDesc = hashCombine(this.desc, tempDate, 31)
        return this.index.hashCode() + withDesc
    }

    override fun toString(): String {
        // Appends decoded labels with date and desc to a StringBuilder, then has appendStringChar
        // add index and the closing ')'.
        return appendStringChar(
            StringBuilder()
                .append(StringCipher.decrypt(byteArrayOf(), 1))
                .append(this.date)
                .append(StringCipher.decrypt(byteArrayOf(), 178)).append(this.desc)
                .append(StringCipher.decrypt(byteArrayOf(), 53)),
            this.index,
            ')'
        )
    }
}
