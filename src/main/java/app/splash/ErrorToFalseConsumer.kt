/*
 * Turns any Throwable into false on the wrapped callback, dropping the error itself.
 */
package app.splash

import io.reactivex.rxjava3.functions.Consumer

/**
 * 异常自动转 false 的消费者
 */
class ErrorToFalseConsumer(
    private val callback: Consumer<Boolean>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback.accept(false)
    }
}
