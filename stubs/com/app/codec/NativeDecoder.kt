// Stand-in for the app's hidden-string decoder, whose code is not in the tree.
// It decodes nothing: every call gives an empty string, whatever the bytes.
package com.app.codec

object NativeDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun getKeyFromBinary(bytes: ByteArray, key: Int): String = ""
}
