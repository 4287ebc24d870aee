/*
 * As a queue step, starts the SDK bootstrap with the services collected from the registry and the
 * application, then refreshes the owner; it always reports success.
 */
package app.splash.flow

import app.base.AppHolder
import app.task.queue.StepQueue.Step
import app.splash.bootstrap.SdkBootstrapBridge
import app.modular.bootstrap.ServiceRegistry
import kotlin.jvm.internal.Ref

/** Initializes the SDK services and refreshes the owner. */
class InitSdkStep(private val consented: Ref.BooleanRef, private val host: SplashPresenter) :
  Step() {
  override suspend fun run(): Boolean {
    // The shared flag is read when the step runs, so a value set after construction still counts.
    if (consented.element) {
      host.logger.printer.debug("", "initSdk", null)
    }
    SdkBootstrapBridge.initWithEarlyStart(
      ServiceRegistry.collectServices(),
      AppHolder.app,
      false
    )
    host.mOwner.refresh()
    return true
  }
}
