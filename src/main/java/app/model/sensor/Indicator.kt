/*
 * Pairs a text read from "desc" with a float score read from "index", and equals, hashCode and
 * toString all cover both.
 */
package app.model.sensor

import com.app.codec.NativeDecoder
import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Pairs descriptive text with a numeric score for a life indicator.
 */
class Indicator {

    @field:SerializedName("desc")
    private lateinit var description: String

    /**
     * This defaults to 0.0f when the JSON omits "index", so a missing score and a zero score
     * compare equal.
     */
    @field:SerializedName("index")
    private var index: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Indicator) return false

        if (description != other.description) return false
        // compareTo makes NaN scores equal to each other, which is consistent with Float.hashCode.
        if (index.compareTo(other.index) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: desc "a" with index 0.0f gives 31*97 + 0 = 3007.
        var result = description.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(NativeDecoder.decode(byteArrayOf(), 78))
            .append(description)
            .append(StringCipher.decode(byteArrayOf(), 115))
            .append(index)
            .append(')')

        return builder.toString()
    }
}
