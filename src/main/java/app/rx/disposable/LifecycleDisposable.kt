/*
 * Gives a DisposableSource whose value is always 0 and which can be attached to a lifecycle
 * through DisposeObserver.
 */
package app.rx.disposable

import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable() : DisposableSource<Any>() {

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(DisposeObserver(this))
    }

    override fun getValue(): Any = 0
}
