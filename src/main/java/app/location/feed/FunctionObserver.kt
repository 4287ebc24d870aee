package app.location.feed

import androidx.lifecycle.Observer

/** Forwards every LiveData change to [handler]. */
class FunctionObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
