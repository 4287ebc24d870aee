/*
 * Maps a weather icon code string to a drawable resource ID. getIconResource compares the code
 * against decoded strings in order, returns the drawable of the first match, and falls back to
 * R.drawable.xzx.
 */
package app.weather.util

import android.weather.app.R
import androidx.annotation.DrawableRes
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder

/**
 * 天气图标工具类，根据图标代码返回对应的图标资源ID
 */
object WeatherIcons {

    /**
     * 根据图标代码获取对应的图标资源ID
     *
     * @param iconCode 图标代码
     * @return 图标资源ID
     */
    @JvmStatic
    @DrawableRes
    fun getIconResource(iconCode: String): Int {
        // A Kotlin when checks its branches from top to bottom with String equality and stops at
        // the first equal one. Decoder calls after the match are never made, and if two branches
        // decode to the same text, the earlier branch wins. A code that matches no branch gets
        // R.drawable.xzx.
        return when (iconCode) {
            NativeDecoder.decode(byteArrayOf(), 104) -> R.drawable.f9a
            NativeDecoder.decode(byteArrayOf(), 56) -> R.drawable.jl3
            StringDecoder.decode(byteArrayOf(), 139) -> R.drawable.f17
            StringDecoder.decode(byteArrayOf(), 242) -> R.drawable.wb_
            NativeDecoder.decode(byteArrayOf(), 146) -> R.drawable.xkr
            StringDecoder.decode(byteArrayOf(), 144) -> R.drawable.vt4
            NativeDecoder.decode(byteArrayOf(), 186) -> R.drawable.rnz
            // Several codes can share one drawable, such as hsd here and xzx further down, which
            // is also the fallback.
            StringDecoder.decode(byteArrayOf(), 207) -> R.drawable.hsd
            NativeDecoder.decode(byteArrayOf(), 137) -> R.drawable.hsd
            NativeDecoder.decode(byteArrayOf(), 197) -> R.drawable.sfx
            NativeDecoder.decode(byteArrayOf(), 16) -> R.drawable.qff
            NativeDecoder.decode(byteArrayOf(), 254) -> R.drawable.f43
            StringDecoder.decode(byteArrayOf(), 231) -> R.drawable.xzx
            StringDecoder.decode(byteArrayOf(), 50) -> R.drawable.qbn
            NativeDecoder.decode(byteArrayOf(), 142) -> R.drawable.pw7
            NativeDecoder.decode(byteArrayOf(), 137) -> R.drawable.xzx
            StringDecoder.decode(byteArrayOf(), 194) -> R.drawable.i9a
            NativeDecoder.decode(byteArrayOf(), 242) -> R.drawable.sz0
            StringDecoder.decode(byteArrayOf(), 15) -> R.drawable.es1
            NativeDecoder.decode(byteArrayOf(), 155) -> R.drawable.v4f
            else -> R.drawable.xzx
        }
    }
}
