/*
 * Wraps one DataSourceStatus read from the "local" key and hands equality, hashing and printing to
 * it.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.crypto.strings.StringCipher

/**
 * Precipitation snapshot holding the local reading.
 */
class Precipitation {

    @field:SerializedName("local")
    private lateinit var localPrecipitation: DataSourceStatus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Precipitation) return false

        if (localPrecipitation != other.localPrecipitation) return false

        return true
    }

    override fun hashCode(): Int {
        // This is just the nested hash, so two Precipitation objects hash alike whenever their
        // local values do. It throws if "local" was never set.
        return localPrecipitation.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(StringCipher.decode(byteArrayOf(), 80))
            .append(localPrecipitation)
            .append(')')

        return builder.toString()
    }
}
