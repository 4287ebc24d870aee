/*
 * Boolean consumer that resumes its continuation with true on every accept, whatever value it
 * receives.
 */
package app.splash.flow

import app.binding.base.callback.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>): ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resume(true)
    }
}
