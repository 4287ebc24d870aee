package app.rx.source

import OoooO0O.oOooo0oO.oOooo0oO.o000OOo0.o0O0o0OO_2
import OoooO0O.oOooo0oO.oOooo0oO.oOooooO.O0O_2
import OoooO0O.oOooo0oO.oOooo0oO.oOooooO.o0oooo0o
import OoooO0O.oOooo0oO.oOooo0oO.oOooo0oO.oOooooO
import android.os.Looper
import android.view.View

class ClickObservable(val view: View) : O0O_2<Unit>()
{
    override fun o0Ooo0oo(observer: o0oooo0o<in Unit>)
    {
        // Subscribing off the main thread delivers an error and registers no listener.
        if (!checkMainThread(observer)) return

        ClickListener(view, observer).also {
            observer.onSubscribe(it)
            // The listener is attached after onSubscribe, so a click never reaches an observer
            // before it has its disposable.
            view.setOnClickListener(it)
        }
    }

    class ClickListener(val view: View, val observer: o0oooo0o<in Unit>) : oOooooO(), View.OnClickListener
    {
        // Disposing clears the view's click listener, which removes any other listener set on it
        // too.
        override fun oOooo0oO() = view.setOnClickListener(null)

        override fun onClick(v: View)
        {
            // Clicks after dispose are dropped.
            if (!isDisposed) observer.onNext(Unit)
        }
    }
}

/**
 * 不在主线程时向观察者发出错误
 */
private fun checkMainThread(observer: o0oooo0o<*>): Boolean
{
    if (Looper.myLooper() != Looper.getMainLooper())
    {
        // onSubscribe must precede onError, so an already-disposed handle is passed first.
        observer.onSubscribe(o0O0o0OO_2(OoooO0O.oOooo0oO.oOooo0oO.o00OooO.oOooooO.oOooo0oO.oOooooO))
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
