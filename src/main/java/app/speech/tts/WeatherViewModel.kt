package app.speech.tts

import androidx.lifecycle.LifecycleOwner
import app.util.codec.strings.decode.StringDecoder
import app.location.city.CityInfo
import app.location.feed.LocationFlowSource
import app.location.feed.SettingsStore
import app.location.feed.SpeechRepository
import app.viewmodel.BaseViewModel
import com.app.codec.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

class TtsViewModel: BaseViewModel(){
    val statusData = SpeechRepository.speechLiveData
    val serviceData = SpeechRepository.errorLiveData
    val resultData = SpeechRepository.sessionLiveData
    val errorData = SpeechRepository.progressLiveData
    val messageData = SpeechRepository.messageLiveData
    lateinit var helper: LocationFlowSource
    private val initialized = AtomicBoolean(false)
    fun start(owner: LifecycleOwner) {
        if (initialized.get()) return
        SpeechRepository.ensureStarted()
        helper = LocationFlowSource(owner)
        helper.setup()
        initialized.set(true)
        // Store a default city when none has been saved yet
        if (SettingsStore.current() == null) {
            SettingsStore.save(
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
