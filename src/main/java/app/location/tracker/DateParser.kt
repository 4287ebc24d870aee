/*
 * Parses date text with one shared formatter, built once from a decoded pattern. Parsing never
 * throws; it falls back to the current time instead.
 */
package app.location.tracker

import android.annotation.SuppressLint
import com.app.codec.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    /**
     * The default locale is read once, when the object is initialized, so later locale changes do
     * not reach this formatter.
     */
    @SuppressLint("ConstantLocale")
    private val formatter = SimpleDateFormat(
        NativeDecoder.decodeString(byteArrayOf(), 162),
        Locale.getDefault()
    )

    /**
     * 解析时间.
     */
    fun parseDate(dateString: String): Date {
        // A parse exception and a null result both yield Date(), which is now, so a caller cannot
        // tell bad input from the present moment.
        return try {
            formatter.parse(dateString) ?: Date()
        } catch (ex: Exception) {
            Date()
        }
    }
}
