/*
 * Presents an Observable as a Disposable. Subscribing stores an emitter that keeps the observer.
 * Disposing completes that observer at most once and then disposes the emitter. With no
 * subscription, the source counts as disposed.
 */
package app.rx.disposable

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

//封装一个侧重点不同的用来丢弃的对象。
abstract class DisposableSource<R : Any> : Disposable, LifecycleObserver {

    var observable: InnerObservable? = null

    override fun dispose() {
        observable?.disposable?.let {
            //完成的时候帮忙回调完成办法。
            if (!it.isDisposed && it.disposed.compareAndSet(false, true)) {
                it.observer.onComplete()
            }
            it.dispose()
        }
    }

    override fun isDisposed() = observable?.disposable?.isDisposed ?: true

    abstract fun getValue(): R

    inner class InnerObservable : Observable<R>() {
        /**
         * Only the latest subscriber is kept; a new subscription replaces the earlier emitter.
         */
        var disposable: DisposableEmitter? = null
        override fun subscribeActual(observer: Observer<in R>) {
            DisposableEmitter(observer).also {
                disposable = it
                observer.onSubscribe(it)
            }
        }

        inner class DisposableEmitter(val observer: Observer<in R>) : MainThreadDisposable() {

            val disposed = AtomicBoolean()

            /**
             * No extra cleanup is needed; the base class already tracks the disposed flag.
             */
            override fun onDispose() {

            }
        }
    }
}
