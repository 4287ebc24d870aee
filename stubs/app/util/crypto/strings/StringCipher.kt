// Stand-in for the app's hidden-string cipher, whose code is not in the tree.
// It decodes nothing: every call gives an empty string, whatever the bytes.
package app.util.crypto.strings

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = ""
}
