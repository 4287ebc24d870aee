package app.ui.click

/**
 * Callback contract with untyped handlers for values and errors.
 */
interface Emitter {

    fun onValue(t: Any)

    fun onError(t: Any)
}
