/*
 * Adapts a plain function to a LiveData Observer, passing each value straight through.
 */
package weather.hour24

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
