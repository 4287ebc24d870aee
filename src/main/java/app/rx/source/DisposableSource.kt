package app.rx.source

import OoooO0O.oOooo0oO.oOooo0oO.oOooo0oO.oOooooO
import OoooO0O.oOooo0oO.oOooo0oO.oOooooO.O0O_2
import OoooO0O.oOooo0oO.oOooo0oO.oOooooO.o0oooo0o
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class DisposableSource<R> : OoooO0O.oOooo0oO.oOooo0oO.o000OOo0.oOooooO, LifecycleObserver
{
    var emitter: Subscription? = null
    abstract fun getValue(): R?

    inner class Subscription : O0O_2<R>()
    {
        var emitter: DisposableEmitter? = null

        override fun o0Ooo0oo(observer: o0oooo0o<in R>)
        {
            // Keep the emitter so dispose() can reach this observer later.
            observer.onSubscribe(DisposableEmitter(observer).also { emitter = it })
        }

        inner class DisposableEmitter(val observer: o0oooo0o<in R>) : oOooooO()
        {
            val disposed: AtomicBoolean = AtomicBoolean()
            override fun oOooo0oO()
            {

            }
        }

    }

    override fun isDisposed(): Boolean
    {
        // With no subscription yet, the source counts as disposed.
        return emitter?.emitter?.isDisposed ?: true
    }

    override fun dispose()
    {
        emitter?.emitter?.let {
            //    仅首次释放时通知完成
            if (!it.isDisposed && it.disposed.compareAndSet(false, true)) it.observer.onComplete()
            it.dispose()
        }
    }
}
