/*
 * Turns one key name into another by checking it against a fixed list of names that two decoders
 * build at run time, each from an empty byte array and a number. The companion's init block calls
 * the decoders once before map first runs. After that, map decodes the names it compares again on
 * every call, and nothing is kept between calls.
 */
package app.keys

import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

/**
 * Holds no instance state, and all of its work lives in the companion, so callers use
 * KeyMapper.map without creating an object.
 */
class KeyMapper {
    companion object {
        // Runs once when the class loads; the decoded values are discarded.
        init {
            // If any of these calls throws, the exception escapes during class initialization, and
            // the JVM reports it as ExceptionInInitializerError. Some pairs repeat exactly, such
            // as StringDecoder with 146 and StringDecoder with 54.
            NativeDecoder.decodeString(byteArrayOf(), 60)
            StringDecoder.decode(byteArrayOf(), 146)
            StringDecoder.decode(byteArrayOf(), 220)
            StringDecoder.decode(byteArrayOf(), 146)
            NativeDecoder.decodeString(byteArrayOf(), 137)
            NativeDecoder.decodeString(byteArrayOf(), 207)
            NativeDecoder.decodeString(byteArrayOf(), 253)
            StringDecoder.decode(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 70)
            NativeDecoder.decodeString(byteArrayOf(), 29)
            NativeDecoder.decodeString(byteArrayOf(), 223)
            NativeDecoder.decodeString(byteArrayOf(), 46)
            NativeDecoder.decodeString(byteArrayOf(), 10)
            StringDecoder.decode(byteArrayOf(), 67)
            StringDecoder.decode(byteArrayOf(), 54)
            StringDecoder.decode(byteArrayOf(), 127)
            StringDecoder.decode(byteArrayOf(), 212)
            NativeDecoder.decodeString(byteArrayOf(), 14)
            NativeDecoder.decodeString(byteArrayOf(), 89)
            StringDecoder.decode(byteArrayOf(), 54)
        }

        // Maps a key name to its counterpart; names not listed get the default value.
        fun map(name: String): String {
            // Branches are tested from top to bottom using String equality, and decoding stops at
            // the first match, so a name listed early costs fewer decoder calls. If two conditions
            // decoded to the same text, only the first would ever apply.
            return when (name) {
                StringDecoder.decode(byteArrayOf(), 93) -> StringDecoder.decode(byteArrayOf(), 48)
                NativeDecoder.decodeString(byteArrayOf(), 19) -> StringDecoder.decode(byteArrayOf(), 15)
                StringDecoder.decode(byteArrayOf(), 198) -> NativeDecoder.decodeString(byteArrayOf(), 187)
                NativeDecoder.decodeString(byteArrayOf(), 69) -> NativeDecoder.decodeString(byteArrayOf(), 71)
                NativeDecoder.decodeString(byteArrayOf(), 194) -> NativeDecoder.decodeString(byteArrayOf(), 203)
                NativeDecoder.decodeString(byteArrayOf(), 47) -> StringDecoder.decode(byteArrayOf(), 204)
                StringDecoder.decode(byteArrayOf(), 25) -> StringDecoder.decode(byteArrayOf(), 109)
                NativeDecoder.decodeString(byteArrayOf(), 35) -> NativeDecoder.decodeString(byteArrayOf(), 116)
                StringDecoder.decode(byteArrayOf(), 86) -> StringDecoder.decode(byteArrayOf(), 64)
                NativeDecoder.decodeString(byteArrayOf(), 0) -> StringDecoder.decode(byteArrayOf(), 39)
                NativeDecoder.decodeString(byteArrayOf(), 254) -> NativeDecoder.decodeString(byteArrayOf(), 85)
                StringDecoder.decode(byteArrayOf(), 98) -> StringDecoder.decode(byteArrayOf(), 250)
                StringDecoder.decode(byteArrayOf(), 95) -> NativeDecoder.decodeString(byteArrayOf(), 246)
                NativeDecoder.decodeString(byteArrayOf(), 249) -> StringDecoder.decode(byteArrayOf(), 252)
                StringDecoder.decode(byteArrayOf(), 6) -> NativeDecoder.decodeString(byteArrayOf(), 232)
                NativeDecoder.decodeString(byteArrayOf(), 39) -> NativeDecoder.decodeString(byteArrayOf(), 161)
                StringDecoder.decode(byteArrayOf(), 42) -> NativeDecoder.decodeString(byteArrayOf(), 66)
                // Returns the same decoder call, with the same number, as the else branch below.
                NativeDecoder.decodeString(byteArrayOf(), 180) -> NativeDecoder.decodeString(byteArrayOf(), 123)
                StringDecoder.decode(byteArrayOf(), 253) -> NativeDecoder.decodeString(byteArrayOf(), 165)
                NativeDecoder.decodeString(byteArrayOf(), 83) -> NativeDecoder.decodeString(byteArrayOf(), 141)
                else -> NativeDecoder.decodeString(byteArrayOf(), 123)
            }
        }
    }
}
