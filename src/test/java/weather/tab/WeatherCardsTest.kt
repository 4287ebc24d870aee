package weather.tab

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.location.city.CityInfo
import app.model.sensor.RealtimeReading
import app.speech.tts.TtsViewModel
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
import weather.hour24.Hour24Fragment2

@RunWith(RobolectricTestRunner::class)
class WeatherCardsTest {

    private inline fun <reified T> result(file: String): T = Gson().fromJson<ApiResponse<WeatherReport<T>>>(
        javaClass.getResource("/weather/$file.json")!!.readText(),
        object : TypeToken<ApiResponse<WeatherReport<T>>>() {}.type
    ).data!!.result!!

    /** Hosts [card] in an activity and waits for the failed fetch (hidden base URL) to post its nulls. */
    private fun <F : androidx.fragment.app.Fragment> host(card: F): Pair<FragmentActivity, F> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = ViewModelProvider(activity)[TtsViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        while ((vm.serviceData.value != null || vm.errorData.value != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to card
    }

    /** The weather tab's registry joins each card id to its card's route through the Record services. */
    @Test
    fun theComponentRegistryMapsEachCardIdToItsRoute() {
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
        val vm = ViewModelProvider(activity)[TtsViewModel::class.java]
        val realtime = result<RealtimeReading>("realtime")
        vm.serviceData.value = realtime
        vm.statusData.value = CityInfo("Shanghai", "", "", "", 121.47, 31.23)

        assertEquals(Math.round(realtime.realtime!!.getTemperature()).toString(), info.mBinding.temperatureText.text.toString())
        assertEquals("Shanghai", info.mBinding.cityName.text.toString())
    }

    /**
     * The strip gets one row per hour; finding the current hour then stops on the hidden hour
     * format of WeatherUtils.getDateAsInt ("".toInt()).
     */
    @Test
    fun theHour24CardListsTheHoursThenStopsOnTheHiddenHourFormat() {
        val (activity, card) = host(Hour24Fragment2())
        val vm = ViewModelProvider(activity)[TtsViewModel::class.java]
        val hourly = result<HourlyForecastPoint>("hourly")

        assertThrows(NumberFormatException::class.java) { vm.errorData.value = hourly }
        val list: RecyclerView = card.mBinding.listView
        assertTrue(hourly.hourly.skycon.isNotEmpty())
        assertEquals(hourly.hourly.skycon.size, list.adapter!!.itemCount)
    }
}
