/*
 * DisposableSource whose value is always zero; the owner constructor registers a DisposeObserver
 * wrapping it on the lifecycle.
 */
package app.rx.source

import androidx.lifecycle.LifecycleOwner
import app.rx.disposable.DisposeObserver

class LifecycleSource : DisposableSource<Any>
{
    constructor()
    {}

    constructor(lifecycleOwner: LifecycleOwner)
    {
        lifecycleOwner.lifecycle.addObserver(DisposeObserver(this))
    }

    override fun getValue(): Any?
    {
        return 0
    }
}
