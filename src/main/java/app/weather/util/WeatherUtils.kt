/*
 * Date formatting and value-to-label helpers. formatDate renders a Date with a SimpleDateFormat
 * pattern, and getHourOfDay builds on it by formatting with a decoded pattern and parsing the text
 * as an Int. getAqiLevelName picks one of the six decoded names in directionNames by range. On
 * first access to WeatherUtils, the init block and the property initializers run in source order.
 */
package app.weather.util

import android.annotation.SuppressLint
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 天气工具类
 */
object WeatherUtils {
    
    /**
     * The lint suppression covers building SimpleDateFormat without an explicit Locale, so the
     * default locale applies.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        // A new formatter is built on each call. An invalid pattern throws
        // IllegalArgumentException.
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    // 预先解码的字符串，结果未使用
    init {
        // These decoder calls run once, during object initialization, before directionNames is
        // assigned.
        StringDecoder.decode(byteArrayOf(), 197)
        NativeDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(), 217)
        NativeDecoder.decode(byteArrayOf(), 114)
        NativeDecoder.decode(byteArrayOf(), 10)
        NativeDecoder.decode(byteArrayOf(), 43)
        NativeDecoder.decode(byteArrayOf(), 108)
        NativeDecoder.decode(byteArrayOf(), 203)
        StringDecoder.decode(byteArrayOf(), 206)
        NativeDecoder.decode(byteArrayOf(), 199)
        NativeDecoder.decode(byteArrayOf(), 149)
        StringDecoder.decode(byteArrayOf(), 125)
        StringDecoder.decode(byteArrayOf(), 106)
    }

    /**
     * 各数值区间对应的名称
     */
    val directionNames = arrayOf(
        NativeDecoder.decode(byteArrayOf(), 243),
        NativeDecoder.decode(byteArrayOf(), 5),
        StringDecoder.decode(byteArrayOf(), 68),
        NativeDecoder.decode(byteArrayOf(), 79),
        NativeDecoder.decode(byteArrayOf(), 42),
        NativeDecoder.decode(byteArrayOf(), 149)
    )

    /**
     * 根据数值所在区间获取名称
     */
    fun getAqiLevelName(aqi: Int): String {
        // For example, aqi 120 falls in 101..150, so it gets index 2. Negative values and values
        // above 300 reach else and get index 5.
        return directionNames[when (aqi) {
            in 0..50 -> 0
            in 51..100 -> 1
            in 101..150 -> 2
            in 151..200 -> 3
            in 201..300 -> 4
            else -> 5
        }]
    }

    /**
     * 风向角度范围
     */
    val compassSectors = listOf(
        0.0f..15.0f,
        15.0f..75.0f,
        75.0f..105.0f,
        105.0f..165.0f,
        165.0f..195.0f,
        195.0f..255.0f,
        255.0f..285.0f,
        285.0f..345.0f,
        345.0f..360.0f
    )

    val labelsA = listOf<String>()

    val labelsB = listOf<String>()

    val labelsC = listOf<String>()

    val labelsD = listOf<String>()
    
    /**
     * 将Date按格式转换为整数
     */
    fun getHourOfDay(date: Date): Int {
        // toInt throws NumberFormatException if the formatted text is not a plain integer.
        val dateStr = formatDate(date, NativeDecoder.decode(byteArrayOf(), 243))
        return dateStr.toInt()
    }
}
