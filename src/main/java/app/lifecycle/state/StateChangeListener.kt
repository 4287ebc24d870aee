/*
 * Callback shape that StateListenerObserver forwards each lifecycle event and its owner to.
 */
package app.lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface StateChangeListener {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
