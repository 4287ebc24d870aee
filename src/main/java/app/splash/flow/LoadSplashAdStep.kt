package app.splash.flow

import app.privacy.advance.AdvanceCfgHolder
import app.task.queue.StepQueue.Step

/** Fetches the splash ad unless in audit mode. */
class LoadSplashAdStep(private val host: SplashPresenter) : Step() {
  override suspend fun run(): Boolean {
    host.logger.printer.debug("", "load ad", null)
    // In audit mode no ad is requested, but the step still reports success.
    if (!AdvanceCfgHolder.isAuditPassed()) {
      host.logger.debug("splash - loadSplash:" + host.mAdName)
      // Nothing is requested when adService is null.
      host.adService?.loadAd("splash", host.mAdName, EmptyAdListener(host))
    }
    return true
  }
}
