package app.location.tracker

import com.app.codec.NativeDecoder
import java.text.SimpleDateFormat

object DateFormats {
    init {
        val formatLocale = SimpleDateFormat(NativeDecoder.decodeString(byteArrayOf(), 255))
        val format2 = SimpleDateFormat(NativeDecoder.decodeString(byteArrayOf(), 118))
    }
}
