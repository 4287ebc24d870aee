package app.speech.tts.callback

import android.content.Context

/**
 * Receives a [Context] to set itself up with.
 */
interface ContextCallback {
    fun setup(context: Context)
}
