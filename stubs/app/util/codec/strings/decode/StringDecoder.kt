// Stand-in for the app's hidden-string decoder, whose code is not in the tree.
// It decodes nothing: every call gives an empty string, whatever the bytes.
package app.util.codec.strings.decode

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun getKey(bytes: ByteArray, key: Int): String = ""
}
