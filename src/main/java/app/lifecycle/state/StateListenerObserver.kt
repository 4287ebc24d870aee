/*
 * Adapts a StateChangeListener to a LifecycleEventObserver by passing each event through
 * unchanged. Equality and hashing follow the wrapped listener, not the wrapper.
 */
package app.lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adapts a [StateChangeListener] to a [LifecycleEventObserver].
 */
class StateListenerObserver(val base: StateChangeListener) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        base.onStateChanged(source, event)
    }

    /**
     * Two wrappers around equal listeners are equal and hash alike, so lookups keyed by observer
     * treat them as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StateListenerObserver) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("ObscureLifecycleEventObserverWrapper")
            append("(base=")
            append(base)
            append(")")
        }
    }

}
