package app.location.feed

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import app.base.AppContextHolder

/**
 * Holds the text-to-speech engine and follows the selected city for [owner]: the city in use,
 * and each one saved later, goes to [PostAndLaunchHandler], which posts it and runs the sync.
 */
class LocationFlowSource(private val owner: LifecycleOwner) {

    enum class InitStatus { SUCCESS, FAILURE }

    var tts: TextToSpeech? = null
        private set

    fun setup() {
        tts = TextToSpeech(AppContextHolder.getContext(), TtsInitListener(this))
        tts?.setOnUtteranceProgressListener(SpeechProgressListener(this))
        SettingsStore.storeLiveData.observe(owner, FunctionObserver(PostAndLaunchHandler))
        SettingsStore.current()?.let { SettingsStore.storeLiveData.value = it }
    }
}
