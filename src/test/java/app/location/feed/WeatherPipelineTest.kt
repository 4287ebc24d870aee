package app.location.feed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.location.city.CityInfo
import app.model.sensor.RealtimeReading
import app.speech.tts.WeatherViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.forecast.ForecastSummary
import weather.forecast.model.HourlyForecastPoint

@RunWith(RobolectricTestRunner::class)
class WeatherPipelineTest {

    private inline fun <reified T> result(file: String): T = Gson().fromJson<ApiResponse<WeatherReport<T>>>(
        javaClass.getResource("/weather/$file.json")!!.readText(),
        object : TypeToken<ApiResponse<WeatherReport<T>>>() {}.type
    ).data!!.result!!

    /**
     * The weather base URL is a hidden string, so every request of the sync fails before it is sent;
     * the pipeline then posts null for realtime, daily, hourly and minutely, as its collectors do.
     */
    @Test
    fun startSavesTheDefaultCityAndAFailedFetchPostsNull() {
        // The feeds start non-null, so the null the failed sync posts can be told from "nothing
        // yet".
        WeatherFeedRepository.realtimeLiveData.value = result<RealtimeReading>("realtime")
        WeatherFeedRepository.dailyLiveData.value = result<PrimaryDailyGroup>("daily")
        WeatherFeedRepository.hourlyLiveData.value = result<HourlyForecastPoint>("hourly")
        WeatherFeedRepository.minutelyLiveData.value = result<ForecastSummary>("minutely")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[WeatherViewModel::class.java]
        // start saves the default city, creates the speech engine and begins the sync.
        vm.start(activity)

        val city = SelectedCityStore.current()!!
        // With no city saved before, these are the default city's coordinates, matched exactly.
        assertEquals(116.407387, city.longitude, 0.0)
        assertEquals(39.904179, city.latitude, 0.0)
        assertNotNull(vm.ttsController.tts)

        val live = listOf(vm.realtimeData, vm.dailyData, vm.hourlyData, vm.minutelyData)
        // Waits up to 10 s, idling the main looper every 20 ms, for all four feeds to turn null.
        val deadline = System.currentTimeMillis() + 10_000
        while (live.any { it.value != null } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The saved city is also what the view model publishes.
        assertEquals(city, vm.cityData.value)
        live.forEach { assertNull(it.value) }
    }

    /** Each completed countdown re-runs the sync for the saved city through [StoredCitySyncAction]. */
    @Test
    fun aCompletedCountdownRerunsTheSync() {
        // A saved city gives the countdown's sync something to fetch.
        SelectedCityStore.save(CityInfo("", "", "", "", 121.47, 31.23))
        // The repository is started before the feed is filled and the countdown completed.
        WeatherFeedRepository.ensureStarted()
        WeatherFeedRepository.realtimeLiveData.value = result<RealtimeReading>("realtime")

        // Completing the countdown directly stands in for its timer running out.
        WeatherFeedRepository.countdown.onComplete()

        val deadline = System.currentTimeMillis() + 10_000
        // Polls up to 10 s for the re-run sync to clear the feed.
        while (WeatherFeedRepository.realtimeLiveData.value != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(WeatherFeedRepository.realtimeLiveData.value)
    }
}
