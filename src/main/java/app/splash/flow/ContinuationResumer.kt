/*
 * Bridges an RxJava Boolean consumer to a coroutine continuation by resuming it successfully with
 * the accepted value.
 */
package app.splash.flow

import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation

class ContinuationResumer<T>(val continuation: Continuation<Boolean>):Consumer<Boolean>{

    override fun accept(t: Boolean) {
        continuation.resumeWith(Result.success(t))
    }
}
