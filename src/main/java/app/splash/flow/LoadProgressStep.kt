/*
 * Chooses how long the progress timer runs from a first-launch preference, clears that preference,
 * and launches the progress coroutine on the model's scope; the job is stored on the model, and
 * the step succeeds without waiting for it.
 */
package app.splash.flow

import androidx.lifecycle.viewModelScope
import app.task.queue.StepQueue.Step
import app.splash.ProgressCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the progress timer. */
class LoadProgressStep(private val host: SplashPresenter) : Step() {
  override suspend fun run(): Boolean {
    val model = host.mModel
    val timeMs =
      when {
        // On the first launch the missing key defaults to true and gives 10000 ms; once it is
        // cleared below, later launches give 5000 ms.
        model.prefs.getBoolean("isFirstTime", true) -> 10_000L
        else -> 5_000L
      }
    model.prefs.putBoolean("isFirstTime", false)
    model.log.info("loadProgress  timeDismiss :$timeMs")
    model.job =
      model.viewModelScope.launch(Dispatchers.Default) { ProgressCoroutine(model, timeMs).run() }
    return true
  }
}
