package app.rx.disposable

import app.base.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a suspending block on the process-wide scope.
 */
object BlockLauncher {

    /**
     * The job belongs to the process scope and outlives any screen; cancel it to stop it early.
     */
    fun launchBlock(block: suspend CoroutineScope.() -> Unit): Job = AppContextHolder.scope.launch(block = block)
}
