/*
 * RxJava Consumer that resumes the continuation with true for any emitted value, ignoring the
 * value.
 */
package app.splash.flow

import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithTrueCallback<T : Any>(private val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(t: T) {
        continuation.resume(true)
    }
}
