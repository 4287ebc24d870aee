/*
 * Callback for the text-to-speech engine's initialisation: on success it sets the controller's
 * engine to the device's default locale.
 */
package app.location.feed

import android.speech.tts.TextToSpeech
import java.util.Locale
import java.util.Objects

/** Sets the default locale on the text-to-speech engine once it has initialised. */
class TtsInitListener(private val controller: TtsController) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The engine is read from the controller; if it is still null, no language is set.
            val tts = controller.tts
            tts?.setLanguage(Locale.getDefault())
        }
        val result = if (status == TextToSpeech.SUCCESS) {
            TtsController.InitStatus.SUCCESS
        } else {
            TtsController.InitStatus.FAILURE
        }
        Objects.requireNonNull(controller)
    }
}
