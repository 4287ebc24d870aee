/*
 * Shows a horizontal 24-hour forecast card backed by the activity-scoped WeatherViewModel, which
 * is started on the first resume. Each hourlyData value is zipped by index into SkyTemp items and
 * given to Hour24Adapter. The item matching the current clock hour is then highlighted and
 * scrolled into view. Tapping the title puts the adapter's list in MemoryCache under "hour24" and
 * opens the detail route.
 */
package weather.hour24

import android.weather.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.base.BaseFragment
import app.cache.memory.MemoryCache
import app.location.tracker.DateParser
import app.weather.model.SkyTemp
import weather.forecast.model.HourlyForecastPoint
import app.speech.tts.WeatherViewModel
import app.weather.util.WeatherUtils
import app.ui.databinding.layout.ListBindingBase
import com.didi.drouter.annotation.Router
import common.kit.base.ui.ext.navigate
import common.kit.base.ui.ext.setClickListener
import java.util.Date
import kotlin.math.roundToInt

/**
 * Hour24Service returns this same path.
 */
@Router(path = "/weather/cp/hour24_3")
class Hour24CardFragment : BaseFragment<ListBindingBase, WeatherViewModel>(R.layout.zpe) {
    private val adapter by lazy { Hour24Adapter() }
    override fun initView() {
        mBinding.listView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.listView.adapter = adapter

        mBinding.titleView.setClickListener {
            val skyTemps = adapter.data
            // With no data yet, the tap does nothing, so the detail screen is only opened after a
            // list has been cached.
            if (skyTemps.isNotEmpty()) {
                MemoryCache.instance.put("hour24", skyTemps)
                requireActivity().navigate("/weather/hour24/detail")
            }
        }
    }

    override fun onFirstResume() {
        viewModel.start(viewLifecycleOwner)
    }

    override fun initListener() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.hourlyData.observe(viewLifecycleOwner, FunctionObserver { o: Any? ->
            val todayHourlyData =  o as HourlyForecastPoint?
            todayHourlyData?.hourly?.let { hour ->
                val skyTemps = ArrayList<SkyTemp>()
                val skyconList = hour.skycon
                val temperatureList = hour.temperature
                val windList = hour.wind
                val aqiList = hour.airQuality.aqi
                // The skycon list drives the loop, and the wind, temperature and AQI lists are
                // read at the same index. Each of them must be at least as long as skycon, or
                // indexing throws.
                for (i in skyconList.indices) {
                    val skycon = skyconList[i]
                    val wind = windList[i]
                    val temperature = temperatureList[i]
                    val aqi = aqiList[i].value
                    val skyTemp = SkyTemp(
                        DateParser.parseDate(skycon.datetime),
                        skycon.value,
                        temperature.value.roundToInt()
                    )
                    // The wind speed is rounded the same way, so 12.4 becomes 12 km/h.
                    skyTemp.windSpeed = wind.speed.roundToInt()
                    // the air quality value is rounded but not kept
                    aqi.chn.roundToInt()

                    skyTemps.add(skyTemp)
                }
                adapter.setList(skyTemps)
                val currentHourPosition = findCurrentHourIndex(skyTemps)
                adapter.selectedPosition = findCurrentHourIndex(skyTemps)
                // Rebinds the selected card so it takes the highlighted style.
                adapter.notifyItemChanged(adapter.selectedPosition)
                mBinding.listView.scrollToPosition(currentHourPosition)
            }
        })
    }

    override fun createViewModel(): WeatherViewModel {
       // Scoped to the activity, so fragments hosted by the same activity share one WeatherViewModel.
       return ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
    }

    /**
     * Formats the current time as "HH" and compares it with each item's hour of day, returning the
     * first match. At 14:35 it returns the index of the first item whose hour is 14. Only the hour
     * is compared, not the date.
     */
    private fun findCurrentHourIndex(list: List<SkyTemp>): Int {
        for ((i, skyTemp) in list.withIndex()) {
            if (Integer.parseInt(WeatherUtils.formatDate(Date(System.currentTimeMillis()), "HH")) == WeatherUtils.getHourOfDay(
                    skyTemp.forecastTime
                )
            ) {
                return i
            }
        }
        // When no item matches the current hour, the first card is highlighted.
        return INITIAL_INDEX
    }
    companion object {
        private const val INITIAL_INDEX = 0
    }

}
