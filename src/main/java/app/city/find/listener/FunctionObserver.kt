/*
 * Wraps a lambda as a LiveData Observer and passes each value to it.
 */
package app.city.find.listener

import androidx.lifecycle.Observer

class FunctionObserver(val function: (item: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }
}
