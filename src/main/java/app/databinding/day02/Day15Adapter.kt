/*
 * Binds one DailyWeather item into a forecast row: convert gets the row's data binding from the
 * holder, then writes the date with its weekday, the low and high temperatures, the sky icon and
 * the rain ratio into that binding's views.
 */
package app.databinding.day02

import android.weather.forecast.R
import app.widget.adapter.base.binding.BaseForecastAdapter
import app.databinding.day02.views.Day02AdapterDetail15BindingBase
import app.weather.model.DailyWeather
import app.lib.view.util.load
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Day15Adapter : BaseForecastAdapter(R.layout.jeo) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The binding is cast as nullable, so a holder with no binding skips the whole apply block
        // and leaves the row unfilled rather than throwing.
        val dataBinding = (holder as BaseDataBindingHolder<ViewDataBinding>).dataBinding as Day02AdapterDetail15BindingBase?
        val weather = item as DailyWeather
        dataBinding?.apply {
            val date = SimpleDateFormat("", Locale.getDefault()).format(Date(weather.date.time))
            val weekDays = listOf("", "", "", "", "", "", "")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = weather.date.time
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
            // gives 0 to 6, matching the seven weekday entries; a Wednesday gives 4 - 1 = 3, the
            // fourth entry.
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val week = weekDays[if (dayIndex < 0) 0 else dayIndex]

            nameText.text = "$date $week"
            descText.text = buildString {
                append(weather.tempLow)
                append("")
                append(weather.tempHigh)
                append("")
            }
            iconView.load(weather.sky)
            // The rain ratio is stored as a whole-number percentage, so only the percent sign is
            // added after it.
            detailText.text = buildString { append(weather.getRainRatio()); append("%") }
        }

    }
}
