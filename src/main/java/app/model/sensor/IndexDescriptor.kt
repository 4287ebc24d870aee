/*
 * Pairs a text description with a numeric index read from the "desc" and "index" JSON keys. Both
 * fields drive equals, hashCode and toString.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import com.app.codec.NativeDecoder

class IndexDescriptor {
    @SerializedName("desc")
    private val description: String = "";

    @SerializedName("index")
    private var degree: Float = 0f;

    override fun equals(other: Any?): Boolean {
        // compareTo on the Float index makes NaN values equal, which is consistent with
        // Float.hashCode.
        return this === other || !(other !is IndexDescriptor || description != other.description || degree.compareTo(
            other.degree
        ) != 0);
    }

    override fun hashCode(): Int {
        var result = description.hashCode();
        result = result * 31 + degree.hashCode();
        return result;
    }

    override fun toString(): String {
        // Decoded segments are interleaved with the description and index, ending with ')'.
        return NativeDecoder.decode(byteArrayOf(), 219) + description +
                NativeDecoder.decode(byteArrayOf(), 110) + degree + ")";
    }
}
