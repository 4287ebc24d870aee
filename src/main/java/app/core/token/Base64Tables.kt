package app.core.token

/**
 * The standard Base64 alphabet (RFC 4648) and its reverse lookup, as ASCII bytes.
 */
object Base64Tables {

    val encodeTable: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)

    /**
     * Bytes outside the alphabet stay -1. For example, 'A' (65) gives 0 and '/' gives 63.
     */
    val decodeTable: ByteArray = ByteArray(128) { -1 }.also { table ->
        encodeTable.forEachIndexed { index, c -> table[c.toInt()] = index.toByte() }
    }
}
