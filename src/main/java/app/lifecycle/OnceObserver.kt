/*
 * Wraps an Observer and drops only the first value it receives, then forwards every later one.
 * Because pending flips atomically, exactly one call is dropped.
 */
package app.lifecycle

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只支持非粘性事件
 */
class OnceObserver<T>(@JvmField val observer: Observer<T>) : Observer<T> {
    @JvmField
    val pending = AtomicBoolean(true)

    override fun onChanged(t: T) {
        // 避免初始化观察
        if (!pending.getAndSet(false)) {
            observer.onChanged(t)
        }
    }
}
