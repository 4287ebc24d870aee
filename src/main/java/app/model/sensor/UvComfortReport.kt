/*
 * Groups a comfort IndexDescriptor with an ultraviolet Indicator, both nullable when the JSON
 * omits them. The nested objects' own equals and hashCode decide this class's equality and hash.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

class UvComfortReport {
    @SerializedName("comfort")
    private val comfort: IndexDescriptor? = null;

    @SerializedName("ultraviolet")
    private val ultraviolet: Indicator? = null;

    override fun equals(other: Any?): Boolean {
        return this === other || !(other !is UvComfortReport || comfort != other.comfort || ultraviolet != other.ultraviolet);
    }

    override fun hashCode(): Int {
        // Null members contribute 0. For example, a comfort hash of 3 and an ultraviolet hash of 4
        // give 3*31+4 = 97.
        var result = (comfort?.hashCode() ?: 0) * 31;
        result = (ultraviolet?.hashCode() ?: 0) + result;
        return result;
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 38) + comfort +
                NativeDecoder.decode(byteArrayOf(), 104) +
                ultraviolet + ")";
    }
}
