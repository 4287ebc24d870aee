/*
 * Wraps a subscription observable whose emitter lets dispose() end the stream from outside. Each
 * subscribe stores its emitter in the subscription. isDisposed reports true while no subscription
 * or emitter exists. dispose sends onComplete at most once before disposing the emitter.
 * Subclasses supply getValue, which nothing here calls.
 */
package app.rx.source

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class DisposableSource<R : Any> : Disposable, LifecycleObserver
{
    var subscription: Subscription? = null
    abstract fun getValue(): R?

    inner class Subscription : Observable<R>()
    {
        // Only the newest subscriber's emitter is kept, so earlier subscribers can no longer be
        // completed through dispose().
        var emitter: DisposableEmitter? = null

        override fun subscribeActual(observer: Observer<in R>)
        {
            observer.onSubscribe(DisposableEmitter(observer).also { emitter = it })
        }

        inner class DisposableEmitter(val observer: Observer<in R>) : MainThreadDisposable()
        {
            /**
             * Flips once in dispose() so that a repeated call sends no second onComplete.
             */
            val disposed: AtomicBoolean = AtomicBoolean()
            override fun onDispose()
            {

            }
        }

    }

    override fun isDisposed(): Boolean
    {
        return subscription?.emitter?.isDisposed ?: true
    }

    override fun dispose()
    {
        subscription?.emitter?.let {
            //    仅首次释放时通知完成
            if (!it.isDisposed && it.disposed.compareAndSet(false, true)) it.observer.onComplete()
            it.dispose()
        }
    }
}
