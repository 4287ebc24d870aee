package app.city.find.listener

import androidx.lifecycle.Observer

/**
 * Same forwarding as the other observer, kept as a separate type.
 */
class ValueObserver2(private val function: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        function(it)
    }
}
