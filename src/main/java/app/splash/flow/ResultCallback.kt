/*
 * Adapts a ValueConsumer to a Boolean continuation, resuming it with each received value cast to
 * Boolean.
 */
package app.splash.flow

import app.binding.base.callback.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<T>(private val continuation: Continuation<Boolean>) : ValueConsumer<T> {
    override fun accept(result: T) {
        continuation.resume(result as Boolean)
    }
}
