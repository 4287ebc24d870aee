package app.location.feed

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import app.base.AppContextHolder

/**
 * Holds the text-to-speech engine and follows the selected city for [owner]: the city in use,
 * and each one saved later, goes to [PostAndLaunchHandler], which posts it and runs the sync.
 */
class TtsController(private val owner: LifecycleOwner) {

    enum class InitStatus { SUCCESS, FAILURE }

    var tts: TextToSpeech? = null
        private set

    fun setup() {
        tts = TextToSpeech(AppContextHolder.getContext(), TtsInitListener(this))
        tts?.setOnUtteranceProgressListener(SpeechProgressListener(this))
        // The observer is registered first, so the value set below reaches the handler once owner
        // is active.
        SelectedCityStore.cityLiveData.observe(owner, FunctionObserver(PostAndLaunchHandler))
        // Needs the main thread, because setValue does.
        SelectedCityStore.current()?.let { SelectedCityStore.cityLiveData.value = it }
    }
}
