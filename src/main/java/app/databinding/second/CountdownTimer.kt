/*
 * Counts down once per second and reports each value, errors and completion to an optional
 * callback on the main thread.
 */
package app.databinding.second

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时器
 */
class CountdownTimer {
    var subscription: Disposable? = null
    var callback: Callback? = null

    fun start(count: Long) {
        subscription?.dispose()
        // Disposing the previous subscription first stops overlapping countdowns. With count 3 the
        // callback sees 3, 2, 1 and 0, then completion, and the first tick arrives after one
        // second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
            .take(count + 1)
            .map { second -> count - second }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onTick(it) }, { callback?.onError(it) }) { callback?.onComplete() }
    }

    interface Callback {
        fun onTick(secondsLeft: Long)
        fun onError(e: Throwable)
        fun onComplete()
    }
}
