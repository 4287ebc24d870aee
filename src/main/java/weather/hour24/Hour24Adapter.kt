/*
 * Binds hourly SkyTemp items into horizontal cards. The card at selectedPosition gets the
 * highlighted "现在" style and the other cards show their hour. Hour24CardFragment sets
 * selectedPosition and then calls notifyItemChanged, so that card is rebound with the highlight.
 */
package weather.hour24

import android.graphics.Color
import android.weather.app.R
import app.databinding.second.SpanBuilder
import app.weather.model.SkyTemp
import app.weather.util.WeatherUtils
import app.lib.view.util.loadDrawable
import app.lib.view.util.load
import app.ui.databinding.layout.LinearCardBindingBase
import app.widget.adapter.base.binding.BaseForecastAdapter
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Hour24Adapter : BaseForecastAdapter(R.layout.o3a) {

    /**
     * Adapter position of the highlighted card; it starts at the first item. Assigning it redraws
     * nothing, and cards only pick up the new value when they are rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val skyTemp = item as SkyTemp
        val binding: LinearCardBindingBase =
            (holder as BaseDataBindingHolder<ViewDataBinding>).dataBinding as LinearCardBindingBase?
                ?: return

        binding.iconView.load(skyTemp.skycon)

        val temp = "${skyTemp.temp}℃"

        val builder = SpanBuilder()
        
        builder.setText(temp)
        // Passes only the number, without the ℃ suffix, as the span target. For temp 23 the text
        // is "23℃" and the target is "23".
        builder.setAbsoluteSize(16, skyTemp.temp.toString())
        binding.descriptionView.setText(builder.spannable)


        // The position is read when the card is bound, so the match follows the holder's current
        // place in the list.
        if (selectedPosition == holder.adapterPosition) {
            binding.titleView.text = "现在"
            // The highlighted card shows a fixed label instead of its hour.
            binding.rootLayout.background = loadDrawable(R.drawable.bg_hour24_now)
            binding.titleView.setTextColor(Color.parseColor("#B3FFFFFF"))
            binding.descriptionView.setTextColor(Color.WHITE)
        } else {
            val datetime = skyTemp.forecastTime

            if (datetime != null) {
                binding.titleView.text = "${WeatherUtils.getHourOfDay(datetime)}:00"
            }
            binding.titleView.setTextColor(Color.parseColor("#B3131415"))
            binding.descriptionView.setTextColor(Color.parseColor("#131415"))
            binding.rootLayout.background = loadDrawable(R.drawable.bg_hour24_normal)
        }
    }
}
