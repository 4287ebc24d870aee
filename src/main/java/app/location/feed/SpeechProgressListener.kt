/*
 * Receives text-to-speech progress callbacks on behalf of a TtsController. Each callback only
 * checks that the owner reference is non-null and does nothing else.
 */
package app.location.feed

import android.speech.tts.UtteranceProgressListener

class SpeechProgressListener(private val owner: TtsController) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) {
        requireNotNull(owner)
        requireNotNull(owner)
    }

    override fun onDone(utteranceId: String?) {
        requireNotNull(owner)
        requireNotNull(owner)
    }

    override fun onError(utteranceId: String?) {
        requireNotNull(owner)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        // The two-argument error callback first runs the base class's handling before doing the
        // same check.
        super.onError(utteranceId, errorCode)
        requireNotNull(owner)
        requireNotNull(owner)
    }
}
