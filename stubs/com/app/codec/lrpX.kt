// Stand-in for the app's hidden-string decoder, whose code is not in the tree.
// It decodes nothing: every call gives an empty string, whatever the bytes.
package com.app.codec

object lrpX {
    @JvmStatic
    fun oOooo0oO(bytes: ByteArray, key: Int): String = ""
}
