/*
 * When the object is first accessed, its initializer builds two SimpleDateFormat instances from
 * decoded patterns.
 */
package app.location.tracker

import com.app.codec.NativeDecoder
import java.text.SimpleDateFormat

object DateFormats {
    init {
        SimpleDateFormat(NativeDecoder.decodeString(byteArrayOf(), 255))
        SimpleDateFormat(NativeDecoder.decodeString(byteArrayOf(), 118))
    }
}
