package app.location.feed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.api.model.response.measure.PrimaryDailyGroup
import app.location.city.CityInfo
import app.model.sensor.RealtimeReading
import app.speech.tts.TtsViewModel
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
        SpeechRepository.errorLiveData.value = result<RealtimeReading>("realtime")
        SpeechRepository.sessionLiveData.value = result<PrimaryDailyGroup>("daily")
        SpeechRepository.progressLiveData.value = result<HourlyForecastPoint>("hourly")
        SpeechRepository.messageLiveData.value = result<ForecastSummary>("minutely")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[TtsViewModel::class.java]
        vm.start(activity)

        val city = SettingsStore.current()!!
        assertEquals(116.407387, city.longitude, 0.0)
        assertEquals(39.904179, city.latitude, 0.0)
        assertNotNull(vm.helper.tts)

        val live = listOf(vm.serviceData, vm.resultData, vm.errorData, vm.messageData)
        val deadline = System.currentTimeMillis() + 10_000
        while (live.any { it.value != null } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(city, vm.statusData.value)
        live.forEach { assertNull(it.value) }
    }

    /** Each completed countdown re-runs the sync for the saved city through [LaunchSpeechAction]. */
    @Test
    fun aCompletedCountdownRerunsTheSync() {
        SettingsStore.save(CityInfo("", "", "", "", 121.47, 31.23))
        SpeechRepository.ensureStarted()
        SpeechRepository.errorLiveData.value = result<RealtimeReading>("realtime")

        SpeechRepository.factory.onComplete()

        val deadline = System.currentTimeMillis() + 10_000
        while (SpeechRepository.errorLiveData.value != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(SpeechRepository.errorLiveData.value)
    }
}
