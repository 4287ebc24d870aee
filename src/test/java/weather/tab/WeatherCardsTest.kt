package weather.tab

import android.os.Looper
import android.mykwua.fwgykwio.R
import app.binding.wind1.layout.WindItemBinding
import app.api.model.response.measure.PrimaryDailyGroup
import app.databinding.day02.Day15Fragment
import app.databinding.day02.views.Day02AdapterDay15BindingBase
import app.databinding.day02.views.Day02AdapterDetail15BindingBase
import app.databinding.day02.views.Day02FragmentDetail15BindingBase
import app.weather.rain.RainFragment
import androidx.databinding.DataBindingUtil
import com.calrinex.ui.activity.ContainerActivity
import weather.ui.airquality.AirQualityFragment
import weather.wind.WindFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.location.city.CityInfo
import app.model.sensor.RealtimeReading
import app.speech.tts.WeatherViewModel
import app.weather.info.WeatherInfoFragment
import app.component.manager.ComponentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.forecast.model.HourlyForecastPoint
import weather.hour24.Hour24CardFragment

@RunWith(RobolectricTestRunner::class)
class WeatherCardsTest {

    private inline fun <reified T> result(file: String, edit: (String) -> String = { it }): T = Gson().fromJson<ApiResponse<WeatherReport<T>>>(
        edit(javaClass.getResource("/weather/$file.json")!!.readText()),
        object : TypeToken<ApiResponse<WeatherReport<T>>>() {}.type
    ).data!!.result!!

    /** Hosts [card] in an activity and waits for the failed fetch (hidden base URL) to post its nulls. */
    private fun <F : androidx.fragment.app.Fragment> host(card: F): Pair<FragmentActivity, F> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewModelProvider(activity) returns the same instance on every call for this activity,
        // so the tests can set values on it later.
        val vm = ViewModelProvider(activity)[WeatherViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // Waits while either value is still non-null, that is, until the failed fetch has posted
        // its nulls. After 10 s the loop gives up without failing, and a late null could then
        // overwrite a test's value.
        while ((vm.realtimeData.value != null || vm.hourlyData.value != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to card
    }

    /** The weather tab's registry joins each card id to its card's route through the Record services. */
    @Test
    fun theComponentRegistryMapsEachCardIdToItsRoute() {
        // Keys stay the card ids. An id that is not registered gives null and fails its assertion.
        val paths = ComponentManager.components.mapValues { it.value.path }
        assertEquals("/weather/cp/info_4", paths["002007004"])
        assertEquals("/weather/cp/hour24_3", paths["002006003"])
        assertEquals("/weather/cp/day15_2", paths["002004002"])
        assertEquals("/weather/cp/rain_2", paths["002009002"])
        assertEquals("/weather/cp/wind_1", paths["002012001"])
        assertEquals("/weather/cp/air_3", paths["002003003"])
    }

    @Test
    fun theInfoCardShowsTemperatureAndCity() {
        val (activity, info) = host(WeatherInfoFragment())
        val vm = ViewModelProvider(activity)[WeatherViewModel::class.java]
        val realtime = result<RealtimeReading>("realtime")
        // The assertions right after this rely on observers running during the assignment itself.
        vm.realtimeData.value = realtime
        vm.cityData.value = CityInfo("Shanghai", "", "", "", 121.47, 31.23)

        // Rounded to the nearest whole degree, for example 20.6 gives "21".
        assertEquals(Math.round(realtime.realtime!!.getTemperature()).toString(), info.mBinding.temperatureText.text.toString())
        assertEquals("Shanghai", info.mBinding.cityName.text.toString())
    }

    /**
     * The strip gets one row per hour; finding the current hour then stops on the hidden hour
     * format of WeatherUtils.getHourOfDay ("".toInt()).
     */
    @Test
    fun theHour24CardListsTheHoursThenStopsOnTheHiddenHourFormat() {
        val (activity, card) = host(Hour24CardFragment())
        val vm = ViewModelProvider(activity)[WeatherViewModel::class.java]
        val hourly = result<HourlyForecastPoint>("hourly")

        // The exception comes out of the assignment because the observers run inside it. The
        // adapter already holds its rows at that point, so the count is checked afterwards.
        assertThrows(NumberFormatException::class.java) { vm.hourlyData.value = hourly }
        val list: RecyclerView = card.mBinding.listView
        assertTrue(hourly.hourly.skycon.isNotEmpty())
        assertEquals(hourly.hourly.skycon.size, list.adapter!!.itemCount)
    }

    /** Binds row [i] of [list] through its adapter and returns the row's data binding. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> row(list: RecyclerView, i: Int): B {
        // The cast lets bindViewHolder accept the holder made here. The holder is bound without
        // being attached to the list.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView) as B
    }

    /**
     * The daily forecast with its west and north-west winds turned south-west: those (255° to
     * 345°) would stop the list, as Day15Fragment looks 9 compass sectors up in 6 names.
     */
    private fun day15(): Pair<FragmentActivity, Day15Fragment> {
        val (activity, card) = host(Day15Fragment())
        // Matches only these three values written exactly as "direction": followed by one space.
        // Any other spacing in the JSON would leave them unchanged.
        ViewModelProvider(activity)[WeatherViewModel::class.java].dailyData.value = result<PrimaryDailyGroup>("daily") { it.replace(Regex("\"direction\": (259|296|333)"), "\"direction\": 200") }
        return activity to card
    }

    @Test
    fun theDay15CardListsTheDaysWithTheirAverageTemperature() {
        val (_, card) = day15()
        val list: RecyclerView = card.mBinding.recyclerView
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("20℃", row<Day02AdapterDay15BindingBase>(list, 0).descText.text.toString())
    }

    @Test
    fun theDay15DetailListOpensFromTheCardWithTheSameDays() {
        val (activity, card) = day15()
        card.mBinding.titleView.performClick()
        // The title click starts the detail through this activity, and the intent is taken from
        // its shadow.
        val detail = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val page = detail.supportFragmentManager.fragments.single()
        val list = DataBindingUtil.getBinding<Day02FragmentDetail15BindingBase>(page.requireView())!!.recyclerView
        assertEquals(15, list.adapter!!.itemCount)
        val day2 = row<Day02AdapterDetail15BindingBase>(list, 1)
        assertEquals("13%", day2.detailText.text.toString())
        assertEquals("1526", day2.descText.text.toString())
    }

    /** RainView's paints take Color.parseColor(""), a blanked literal: the card stops while inflating. */
    @Test
    fun theRainCardStopsOnTheBlankedColourOfItsView() {
        val e = assertThrows(RuntimeException::class.java) { host(RainFragment()) }
        // The sequence holds e and then each cause in turn until a cause is null.
        assertTrue(generateSequence<Throwable>(e) { it.cause }.any { it is StringIndexOutOfBoundsException })
    }

    @Test
    fun theWindCardShowsTheSpeedAndItsLevel() {
        val (activity, card) = host(WindFragment())
        ViewModelProvider(activity)[WeatherViewModel::class.java].realtimeData.value = result<RealtimeReading>("realtime")
        assertEquals("15km/h", card.mBinding.textTitle.text.toString())
        val list = card.mBinding.recyclerList
        assertEquals(5, list.adapter!!.itemCount)
        // createdFromResId records which drawable resource each row's image came from.
        val shown = (0 until 5).map { shadowOf(row<WindItemBinding>(list, it).imageView.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.m23, R.drawable.m23, R.drawable.l5y, R.drawable.l5y, R.drawable.l5y), shown)
    }

    @Test
    fun theAirQualityCardShowsTheAqi() {
        val (activity, card) = host(AirQualityFragment())
        ViewModelProvider(activity)[WeatherViewModel::class.java].realtimeData.value = result<RealtimeReading>("realtime")
        assertEquals("87", card.mBinding.valueText.text.toString())
        // The text and the view both take the same value.
        assertEquals(87, card.mBinding.airView.airValue)
    }
}
