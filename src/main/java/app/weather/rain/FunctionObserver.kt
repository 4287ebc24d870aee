/*
 * Forwards each LiveData change, untyped, to the given lambda.
 */
package app.weather.rain

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
