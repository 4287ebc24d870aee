/*
 * Turns the view model's daily forecast into DailyWeather rows for a ForecastAdapter list and
 * opens the detail screen from the title. Each dailyData emission walks the per-day lists side by
 * side by index and derives display values such as rounded temperatures, the AQI level name, a
 * Beaufort wind level, a humidity percentage and a compass direction name, then replaces the
 * adapter's list. Clicking the title stores the current rows in MemoryCache under "day15" and
 * navigates to the detail route, which reads that entry back.
 */
package app.databinding.day02

import android.weather.forecast.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.base.BaseFragment
import app.cache.memory.MemoryCache
import app.databinding.day02.views.HomeFragmentBinding
import app.weather.util.WeatherUtils
import app.weather.model.DailyWeather
import app.location.tracker.DateParser
import app.speech.tts.WeatherViewModel
import app.keys.KeyMapper
import com.didi.drouter.annotation.Router
import com.app.codec.lrpX
import kotlin.math.roundToInt
import common.kit.base.ui.ext.setClickListener
import common.kit.base.ui.ext.navigate

@Router(path = "/weather/cp/day15_2")
class Day15Fragment : BaseFragment<HomeFragmentBinding, WeatherViewModel>(R.layout.y8x) {

    private val adapter by lazy { ForecastAdapter() }

    override fun initView() {
        viewModel.start(viewLifecycleOwner)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

    }

    override fun initListener() {
        viewModel.dailyData.observe(viewLifecycleOwner) {

            it?.apply {
                // A null emission or a null daily block skips the update, so the adapter keeps its
                // previous rows.
                this?.daily?.apply {
                    var dailyList: MutableList<DailyWeather> = arrayListOf()
                    val skyconList = this.skycon
                    val aqiList = this.airQuality.aqi
                    val temperatures = this.temperature
                    val wind = this.wind
                    val humidity = this.humidity
                    val precipitation = this.precipitation
                    // requireNoNulls throws IllegalArgumentException if any ultraviolet entry is
                    // null, failing the whole emission.
                    val ultravioletList = this.lifeIndex.ultraviolet.requireNoNulls()
                    val visibility = this.visibility
                    // The day count comes from skycon alone; every other list is read at the same
                    // index, so any list shorter than skycon throws IndexOutOfBoundsException.
                    val count = skyconList.size
                    for (i in 0 until count) {
                        val skycon = skyconList[i]
                        val temperature = temperatures[i]
                        val aqiDesc = aqiList[i]

                        val windDesc = wind[i]
                        val datetime = DateParser.parseDate(skycon.date)
                        val humidityDesc = humidity[i]
                        val precipitationDesc = precipitation[i]
                        val uvIndexDesc = ultravioletList[i]
                        val visibilityDesc = visibility[i]

                        val dailyWeather = DailyWeather(
                            datetime,
                            skycon.value,
                            temperature.min.roundToInt(),
                            temperature.max.roundToInt(),
                            WeatherUtils.getAqiLevelName(aqiDesc.avg.chn.roundToInt())
                        )
                        dailyWeather.setDayLabel(skycon.date)
                        dailyWeather.setWeatherName(KeyMapper.map(skycon.value))
                        // Night name and code reuse the same daily skycon value as the day fields.
                        dailyWeather.setWeatherNameNight(KeyMapper.map(skycon.value))
                        dailyWeather.setWeatherCode(skycon.value)
                        dailyWeather.setWeatherCodeNight(skycon.value)
                        dailyWeather.setAirQuality(WeatherUtils.getAqiLevelName(aqiDesc.avg.chn.roundToInt()))
                        // Beaufort scale level from the wind speed
                        val windSpeed = windDesc.avg.speed.toFloat()
                        // Thresholds are upper bounds checked in ascending order, so the first
                        // match wins; a speed of 6.0 fails < 5.5 and passes < 8.0, giving level 4.
                        // Speeds of 32.7 or more give 12, as does NaN, because every comparison
                        // with NaN is false.
                        dailyWeather.setWindLevel(when {
                            windSpeed < 0.3f -> 0
                            windSpeed < 1.6f -> 1
                            windSpeed < 3.4f -> 2
                            windSpeed < 5.5f -> 3
                            windSpeed < 8.0f -> 4
                            windSpeed < 10.8f -> 5
                            windSpeed < 13.9f -> 6
                            windSpeed < 17.2f -> 7
                            windSpeed < 20.8f -> 8
                            windSpeed < 24.5f -> 9
                            windSpeed < 28.5f -> 10
                            windSpeed < 32.7f -> 11
                            else -> 12
                        })
                        // The average is scaled by 100 and rounded; 0.634 becomes 63.4, then 63,
                        // shown as "63%". roundToInt throws on NaN.
                        dailyWeather.setHumidity((humidityDesc.avg.times(100)).roundToInt().toString() + "%")
                        dailyWeather.setWater(precipitationDesc.avg.toString())
                        dailyWeather.setUvIndex(uvIndexDesc.desc)
                        dailyWeather.setVisibility(visibilityDesc.getAverage().toString())
                        // binary search over the sorted direction ranges
                        val windDirection = windDesc.avg.direction.toFloat()
                        // The search needs compassSectors sorted ascending by start with no
                        // overlaps, and directionNames aligned with it by index; a match at index
                        // mid selects the name at that same index.
                        var high = WeatherUtils.compassSectors.lastIndex
                        var low = 0
                        var directionDesc: String
                        while (true) {
                            if (low > high) {
                                // Reached when no sector contains the direction, for example when
                                // it falls in a gap between sectors, lies outside all of them or
                                // is NaN.
                                directionDesc = lrpX.oOooo0oO(byteArrayOf(), 190)
                                break
                            }
                            // Taking half the difference and adding low gives the midpoint without
                            // forming high + low; with low 0 and high 15, mid is 7.
                            val mid = ((high - low) shr 1) + low
                            val range = WeatherUtils.compassSectors[mid]
                            if (range.contains(windDirection)) {
                                directionDesc = "${WeatherUtils.directionNames[mid]}风"
                                break
                            }
                            // A direction below the sector's start can only lie in earlier
                            // sectors, so the upper half is dropped; otherwise the lower half is
                            // dropped.
                            if (windDirection < range.start) {
                                high = mid - 1
                            } else {
                                low = mid + 1
                            }
                        }
                        dailyWeather.setWindDirection(directionDesc)
                        dailyWeather.setAverageTemp(temperature.avg.roundToInt())
                        dailyWeather.setRainRatio(
                            precipitationDesc.probability.roundToInt())
                        dailyWeather.setAirQualityIndex(aqiDesc.avg.chn.roundToInt())
                        dailyList.add(dailyWeather)
                    }
                    // setList replaces the whole list on each emission rather than appending to
                    // it.
                    adapter.setList(dailyList)
                }

            }
        }
    }

    /**
     * Activity scope shares this view model with the detail fragment opened from this screen.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

    override fun initData() {
        mBinding.titleView.setClickListener {
            // Navigation happens only when there are rows; the key "day15" must match the one
            // Day15DetailFragment reads.
            if (adapter.data.isNotEmpty()) {
                MemoryCache.instance.put("day15", adapter.data)
                it.context.navigate("/weather/day15/detail")
            }
        }
    }

}
