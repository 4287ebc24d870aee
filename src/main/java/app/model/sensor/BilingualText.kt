/*
 * Holds a pair of strings read from the "chn" and "usa" keys, compared and hashed by value.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Language pair used by AirQuality.description.
 */
class BilingualText {

    /**
     * Both strings are lateinit, so equals, hashCode or toString on an instance that lacked either
     * key throws UninitializedPropertyAccessException.
     */
    @field:SerializedName("chn")
    private lateinit var chineseText: String

    @field:SerializedName("usa")
    private lateinit var englishText: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BilingualText) return false

        if (chineseText != other.chineseText) return false
        if (englishText != other.englishText) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: chineseText "a" (hash 97) and englishText "b" (hash 98) give 31*97 + 98 = 3105.
        var result = chineseText.hashCode()
        result = 31 * result + englishText.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(StringCipher.decode(byteArrayOf(), 11))
            .append(chineseText)
            .append(StringCipher.decode(byteArrayOf(), 45))
            .append(englishText)
            .append(')')

        return builder.toString()
    }
}
