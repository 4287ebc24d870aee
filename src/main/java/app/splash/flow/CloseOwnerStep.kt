package app.splash.flow

import app.task.queue.StepQueue.Step
import kotlin.coroutines.suspendCoroutine

/** Terminal step: hands control to the owner and never resumes. */
class CloseOwnerStep(private val host: SplashPresenter) : Step() {
  /**
   * close is called as the step is entered. The Boolean only satisfies Step, and no value is ever
   * produced.
   */
  override suspend fun run(): Boolean =
    suspendCoroutine {
      // The continuation is never resumed, so this step never returns and any step queued after it
      // does not run.
      host.mOwner.close()
      // intentionally never resumed
    }
}
