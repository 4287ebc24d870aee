/*
 * Groups five per-category index lists. Only ultraviolet is typed as IndexDescription; the other
 * four are List<Any?>. Equality and hashing cover all five lists.
 */
package app.api.model.response.measure

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher
import app.util.text.format.hashList

class LifeIndices(
    @SerializedName("comfort") private val comfort: List<Any?>,
    @SerializedName("ultraviolet") val ultraviolet: List<IndexDescription?>,
    @SerializedName("dressing") private val dressing: List<Any?>,
    @SerializedName("carWashing") private val carWashing: List<Any?>,
    @SerializedName("coldRisk") private val coldRisk: List<Any?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LifeIndices) {
            return false
        }
        // List equality is element by element and depends on order. The same entries in a
        // different order, or a null entry in a different place, make two objects unequal.
        if (this.carWashing != other.carWashing) {
            return false
        }
        if (this.coldRisk != other.coldRisk) {
            return false
        }
        if (this.comfort != other.comfort) {
            return false
        }
        if (this.dressing != other.dressing) {
            return false
        }
        return this.ultraviolet == other.ultraviolet
    }

    override fun hashCode(): Int {
        val tempCarWashing = this.carWashing.hashCode() * 31
        // The running hash starts from carWashing and is extended through hashList with multiplier
        // 31 for coldRisk, comfort and dressing. The ultraviolet hash is added at the end.
        val withColdRisk = hashList(this.coldRisk, tempCarWashing, 31)
        val withComfort = hashList(this.comfort, withColdRisk, 31)
        val withDressing = hashList(this.dressing, withComfort, 31)
        return this.ultraviolet.hashCode() + withDressing
    }

    override fun toString(): String {
        // Emits the lists in the order carWashing, coldRisk, comfort, dressing, ultraviolet, each
        // after decoded label text, and ends with ')'.
        return StringCipher.decrypt(byteArrayOf(), 248) + this.carWashing + NativeDecoder.decodeString(byteArrayOf(), 252) + this.coldRisk + NativeDecoder.decodeString(byteArrayOf(), 173) + this.comfort + NativeDecoder.decodeString(byteArrayOf(), 22) + this.dressing + StringCipher.decrypt(byteArrayOf(), 3) + this.ultraviolet + ')'
    }
}
