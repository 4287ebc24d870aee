/*
 * Binds each DailyWeather item of a forecast list into a data-binding row: a month-day label with
 * a Chinese weekday, a weather icon, an average temperature and colours that set the first row
 * apart. convert casts the holder and item without checks, so any other item type throws
 * ClassCastException, and it fills the views only when the binding is non-null.
 */
package app.databinding.day02

import android.graphics.Color
import android.mykwua.fwgykwio.R
import androidx.core.content.res.ResourcesCompat
import app.widget.adapter.base.binding.BaseForecastAdapter
import app.databinding.day02.views.Day02AdapterDay15BindingBase
import app.databinding.second.SpanBuilder
import app.base.AppHolder
import app.lib.view.util.load
import app.weather.model.DailyWeather
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ForecastAdapter : BaseForecastAdapter(R.layout.o3t) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataHolder = holder as BaseDataBindingHolder<ViewDataBinding>
        val weather = item as DailyWeather
        (dataHolder.dataBinding as Day02AdapterDay15BindingBase?)?.apply {
            // 适配星期
            val dateFormat = SimpleDateFormat("M月dd日", Locale.getDefault())
            val dayAndMonth = dateFormat.format(Date(weather.date.time))
            val weekDays = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            val calendar = Calendar.getInstance().apply { timeInMillis = weather.date.time }
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // list from 星期日; Wednesday gives 4, index 3, 星期三.
            val weekday = weekDays[if (dayOfWeek - 1 < 0) 0 else dayOfWeek - 1]
            nameText.text = "$dayAndMonth $weekday"
            // 适配天气图标
            iconView.load(weather.sky)
            // 适配温度
            descText.text = SpanBuilder().apply {
                setText("${weather.getAverageTemp()}℃")
                setAbsoluteSize(16, weather.getAverageTemp().toString())
            }.spannable
            // Both branches set the background and both text colours because rows are recycled, so
            // a value set only for position 0 would stay on a reused row.
            if (holder.adapterPosition == 0) {
                rootLayout.background = ResourcesCompat.getDrawable(
                    AppHolder.app.resources,
                    R.drawable.m1z,
                    null
                )
                nameText.setTextColor(Color.parseColor("#B3FFFFFF"))
                descText.setTextColor(Color.WHITE)
            } else {
                rootLayout.background = ResourcesCompat.getDrawable(
                    AppHolder.app.resources,
                    R.drawable.wdx,
                    null
                )
                nameText.setTextColor(Color.parseColor("#B3131415"))
                descText.setTextColor(Color.parseColor("#131415"))
            }
        }
    }
}
