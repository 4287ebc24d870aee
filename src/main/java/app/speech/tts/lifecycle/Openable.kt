package app.speech.tts.lifecycle

/**
 * Component that is opened during startup.
 */
interface Openable {
    fun open()
}
