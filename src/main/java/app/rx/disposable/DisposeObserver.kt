package app.rx.disposable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Disposes the given source when the owner is destroyed.
 */
class DisposeObserver(private val source: Disposable) : DefaultLifecycleObserver {

    /**
     * Disposal happens only on destroy; stop or pause leaves the source running.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        source.dispose()
    }
}
