/*
 * Runs a suspend block on a lazily created main-thread scope and prints any exception it throws
 * instead of passing it on.
 */
package app.rx.disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private val mainScope by lazy {
    MainScope()
}

fun <T> launchBlock(block: suspend () -> T): Job {
    return mainScope.launch {
        try {
            block.invoke()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
