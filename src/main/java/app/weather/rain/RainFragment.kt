/*
 * Draws a five-hour precipitation chart from the hourly forecast held by the activity-shared
 * WeatherViewModel. initView starts the view model with the view lifecycle, and initListener
 * observes hourlyData. Each emission finds the entry whose hour matches the device's current hour
 * and takes that entry plus the next four. It then passes them to rainView as RainData
 * (probability, "hour:00").
 */
package app.weather.rain

import android.weather.app.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.global.logd
import app.location.tracker.DateParser
import app.ui.databinding.rain.RainLayoutBinding
import app.weather.util.WeatherUtils
import app.speech.tts.WeatherViewModel
import com.didi.drouter.annotation.Router
import java.util.Date
import weather.forecast.model.HourlyForecastPoint

@Router(path = "/weather/cp/rain_2")
class RainFragment : BaseFragment<RainLayoutBinding, WeatherViewModel>(R.layout.rain2_fragment_home) {
    private val binding get() = mBinding

    companion object {
        /**
         * Window start used when no entry's hour matches the current hour.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun initListener() {

        viewModel.hourlyData.observe(viewLifecycleOwner, FunctionObserver {
            // A null emission leaves weather null and nothing is drawn; a non-null value of
            // another type throws on this cast.
            val weather = (it as HourlyForecastPoint?)?.hourly
            val rainInfoList = mutableListOf<RainData>()
            weather?.run {
                if (precipitation.isNotEmpty()) {
                    var streamStartPosition = DEFAULT_POSITION
                    // find the entry matching the current hour; the next five hours are shown from there
                    kotlin.run streamStart@{
                        // Only the first matching index is kept. For example, with 24 hourly
                        // entries and a current hour of 14 at index 14, the window starts at 14.
                        precipitation.forEachIndexed { index, info ->
                            val currentHour = WeatherUtils.formatDate(
                                Date(System.currentTimeMillis()),
                                "HH"
                            ).toInt()
                            val date = DateParser.parseDate(info.datetime)
                            val forecastHour = WeatherUtils.getHourOfDay(date)
                            if (currentHour == forecastHour) {
                                streamStartPosition = index
                                return@streamStart
                            }
                        }
                    }
                    // Needs five entries from the start; with fewer left, nothing is drawn.
                    if (precipitation.size >= streamStartPosition + 5) {
                        // The end index is exclusive, so a start of 14 takes entries 14 through
                        // 18.
                        precipitation.subList(streamStartPosition, streamStartPosition + 5)
                            .forEachIndexed { index, rainInfo ->
                                val rainRatio =
                                    rainInfo.probability
                                logd("rainRatio $rainRatio  precipitation time:${rainInfo.datetime}}")
                                val hour =
                                    WeatherUtils.getHourOfDay(DateParser.parseDate(rainInfo.datetime))
                                // The hour is interpolated as returned, so an hour of 9 gives the
                                // label "9:00".
                                rainInfoList.add(RainData(rainRatio, "$hour:00"))
                            }
                        logd("rainRatio ${rainInfoList.size}")
                        // A new list is built on every emission, so the view always gets the
                        // latest five points.
                        binding.rainView.setRainData(rainInfoList)
                    }
                }
            }
        })

    }

    override fun createViewModel(): WeatherViewModel {
        // Scoped to the activity so this fragment shares the same WeatherViewModel as its siblings.
        return ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java)
    }

    override fun initView() {

        viewModel.start(viewLifecycleOwner)

    }
}
