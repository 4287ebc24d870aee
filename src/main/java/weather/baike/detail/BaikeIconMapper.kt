/*
 * Maps an entry's weatherType code to its card icon: each code from 1 to 15 has its own drawable,
 * and any other value, including 0 or negatives, falls back to ic_baike_default.
 */
package weather.baike.detail

import android.weather.app.R

object BaikeIconMapper {
    fun getIconRes(type: Int): Int = when (type) {
        1 -> R.drawable.ic_baike_1
        2 -> R.drawable.ic_baike_2
        3 -> R.drawable.ic_baike_3
        4 -> R.drawable.ic_baike_4
        5 -> R.drawable.ic_baike_5
        6 -> R.drawable.ic_baike_6
        7 -> R.drawable.ic_baike_7
        8 -> R.drawable.ic_baike_8
        9 -> R.drawable.ic_baike_9
        10 -> R.drawable.ic_baike_10
        11 -> R.drawable.ic_baike_11
        12 -> R.drawable.ic_baike_12
        13 -> R.drawable.ic_baike_13
        14 -> R.drawable.ic_baike_14
        15 -> R.drawable.ic_baike_15
        else -> R.drawable.ic_baike_default
    }
}
