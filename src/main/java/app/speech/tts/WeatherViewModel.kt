/*
 * Passes the feed repository's city, realtime, daily, hourly and minutely LiveData through to the
 * UI. On the first successful start call, it starts the repository, sets up text-to-speech for the
 * given lifecycle owner and stores a default city if none is saved.
 */
package app.speech.tts

import androidx.lifecycle.LifecycleOwner
import app.util.codec.strings.decode.StringDecoder
import app.location.city.CityInfo
import app.location.feed.TtsController
import app.location.feed.SelectedCityStore
import app.location.feed.WeatherFeedRepository
import app.viewmodel.BaseViewModel
import com.app.codec.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

class WeatherViewModel: BaseViewModel(){
    val cityData = WeatherFeedRepository.cityLiveData
    val realtimeData = WeatherFeedRepository.realtimeLiveData
    val dailyData = WeatherFeedRepository.dailyLiveData
    val hourlyData = WeatherFeedRepository.hourlyLiveData
    val minutelyData = WeatherFeedRepository.minutelyLiveData
    /**
     * It is assigned only inside start, so reading it before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ttsController: TtsController
    private val initialized = AtomicBoolean(false)
    fun start(owner: LifecycleOwner) {
        // Once a start call has set the flag, later calls return here and do not create a second
        // TtsController.
        if (initialized.get()) return
        WeatherFeedRepository.ensureStarted()
        ttsController = TtsController(owner)
        ttsController.setup()
        initialized.set(true)
        // Store a default city when none has been saved yet
        if (SelectedCityStore.current() == null) {
            SelectedCityStore.save(
                CityInfo(
                    StringDecoder.decode(byteArrayOf(), 156),
                    StringDecoder.decode(byteArrayOf(), 125),
                    StringDecoder.decode(byteArrayOf(), 206),
                    NativeDecoder.decodeString(byteArrayOf(), 253),
                    116.407387,
                    39.904179
                )
            )
        }
    }
}
