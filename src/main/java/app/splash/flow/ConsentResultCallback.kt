package app.splash.flow

import OoooO0O.oOooo0oO.oOooo0oO.o0O0o0OO.o000OOo0
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with true whatever value arrives; the value itself is ignored.
 */
class ConsentResultCallback<T>(private val continuation: Continuation<Boolean>) : o000OOo0<T> {
    override fun accept(t: T) {
        continuation.resume(true)
    }
}
