package app.city.find.listener

import android.view.View
import app.city.entity.CityBean
import app.common.mapper.BaseForecastAdapter
import app.databinding.base.listener.OnItemClickListener
import com.zenrevo.selectcity02.ui.FindActivity

class CityItemClickListener(private val activity: FindActivity) : OnItemClickListener {

    /**
     * The position must index the adapter's current data, and that entry must be a city or the
     * cast throws.
     */
    override fun onItemClick(adapter: BaseForecastAdapter, v: View, position: Int) {
        val city = adapter.data[position] as CityBean
        activity.selectCity(city)
    }

}
