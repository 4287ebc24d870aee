/*
 * Step suspends its coroutine and stores a ResultCallback wrapping it in the host's pendingResult,
 * so the step stays suspended until that wrapped continuation is resumed.
 */
package app.splash.flow

import app.task.queue.StepQueue.OnceContinuation
import app.task.queue.StepQueue.Step
import kotlin.coroutines.suspendCoroutine

internal class AwaitProgressStep(private val host: SplashPresenter) : Step() {

    override suspend fun run(): Boolean {
        return suspendCoroutine { cont ->
            val safeCont = OnceContinuation(cont)
            // 挂起等待结果，直到 pendingResult 被回调
            host.pendingResult = ResultCallback(safeCont)
        }
    }

}
