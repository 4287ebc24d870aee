/*
 * Turns clicks on a view into an RxJava stream of Unit values. Subscribing on the main thread
 * installs a listener that also serves as the subscriber's disposable, and disposing it clears the
 * view's click listener. Off the main thread, the subscriber gets an error instead.
 */
package app.rx.source

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import android.os.Looper
import android.view.View

class ClickObservable(val view: View) : Observable<Unit>()
{
    override fun subscribeActual(observer: Observer<in Unit>)
    {
        if (!checkMainThread(observer)) return

        ClickListener(view, observer).also {
            observer.onSubscribe(it)
            // A view holds one click listener, so a later subscription displaces an earlier one.
            view.setOnClickListener(it)
        }
    }

    class ClickListener(val view: View, val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener
    {
        override fun onDispose() = view.setOnClickListener(null)

        override fun onClick(v: View)
        {
            // Drops clicks that arrive after dispose but before the listener is cleared.
            if (!isDisposed) observer.onNext(Unit)
        }
    }
}

/**
 * 不在主线程时向观察者发出错误
 */
private fun checkMainThread(observer: Observer<*>): Boolean
{
    if (Looper.myLooper() != Looper.getMainLooper())
    {
        // onSubscribe must precede onError, so an empty handle is passed first.
        observer.onSubscribe(Disposable.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
