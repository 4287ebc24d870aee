/*
 * Binds one SkyTemp to each row of an hourly detail list. Each row gets the temperature with a ℃
 * suffix, the hour of day as its title, the wind speed in km/h as its footer, and a text and icon
 * derived from the skycon code. A debug line is logged only when AppHolder.ready is true.
 */
package weather.hour24

import android.util.Log
import android.weather.app.R
import app.base.AppHolder
import app.weather.model.SkyTemp
import app.weather.util.WeatherUtils
import app.keys.KeyMapper
import app.lib.view.util.load
import app.ui.databinding.layout.ConstraintCardBindingBase
import app.widget.adapter.base.binding.BaseForecastAdapter
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Detail24Adapter : BaseForecastAdapter(R.layout.fq7) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val skyTemp = item as SkyTemp
        val binding: ConstraintCardBindingBase =
            (holder as BaseDataBindingHolder<ViewDataBinding>).dataBinding as ConstraintCardBindingBase?
                ?: return

        binding.actionView.text = "${skyTemp.temp}℃"
        val datetime = skyTemp.forecastTime
        // Rows without a datetime clear the title, so a recycled view shows no earlier hour.
        binding.titleView.text = if (datetime != null) "${WeatherUtils.getHourOfDay(datetime)}:00" else ""
        binding.footerView.text = StringBuilder().append("风速:").append(skyTemp.windSpeed).append("km/h").toString()


        // The mapped text is used twice: it is shown in the body and appended to the log message.
        val description = KeyMapper.map(skyTemp.skycon)
        binding.bodyView.setText(description)

        binding.iconView.load(skyTemp.skycon)
        val msg = "Detail24Adapter ${skyTemp.skycon}" + "  " + description
        if (AppHolder.ready) {
            Log.d("component", msg)

        }
    }
}
