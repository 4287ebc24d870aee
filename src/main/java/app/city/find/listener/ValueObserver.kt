/*
 * LiveData Observer that passes each Boolean change to the wrapped function.
 */
package app.city.find.listener

import androidx.lifecycle.Observer

class ValueObserver(private val function: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        function(it)
    }
}
