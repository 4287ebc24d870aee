/*
 * Offers a Disposable that is disposed automatically when its lifecycle owner is destroyed and is
 * reset if that owner reaches ON_CREATE again. The constructor wraps a StateObserver in
 * StateListenerObserver and registers it with the owner. Code can poll isDisposed or bind to
 * disposedState.
 */
package app.lifecycle.state

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.disposables.Disposable

/**
 * [Disposable] implementation, that automatically becomes disposed when [LifecycleOwner] destroyed.
 */
class LifecycleDisposable(lifecycleOwner: LifecycleOwner) : Disposable {
    /**
     * This atomic flag is the one isDisposed reads; disposedState mirrors it for data binding.
     */
    val disposed = AtomicBoolean(false)
    val disposedState = ObservableBoolean(false)

    init {
        lifecycleOwner.lifecycle.addObserver(StateListenerObserver(StateObserver()))
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    override fun dispose() {
        // Only the first caller changes the flag from false to true, so disposedState is set and
        // notified once per disposal.
        if (disposed.compareAndSet(false, true)) {
            disposedState.set(true)
        }
    }

    /**
     * Resets [disposed] when the owner is created again and disposes when it is destroyed.
     */
    inner class StateObserver : StateChangeListener {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    if (isDisposed()) {
                        // The compareAndSet makes sure only one caller moves the flag back to
                        // false and updates disposedState.
                        if (disposed.compareAndSet(true, false)) {
                            disposedState.set(false)
                        }
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    if (!isDisposed()) {
                        dispose()
                    }
                }

                else -> {}
            }
        }
    }
}
