package app.splash.flow

import app.task.queue.StepQueue.OnceContinuation
import app.task.queue.StepQueue.Step
import app.sdk.api.view.impl.ActivityAdController
import app.privacy.advance.AdvanceCfgHolder
import kotlin.coroutines.suspendCoroutine

internal class SplashAdChecker(private val adHolder: SplashPresenter) : Step() {

    override suspend fun run(): Boolean {
        return suspendCoroutine { cont ->
            val safeCont = OnceContinuation(cont)
            val consumer = ResumeBooleanConsumer<Boolean>(safeCont)
            val cfg = adHolder.config
            // Any state other than a config being present and the audit flag being false skips the
            // check and lets the step finish right away.
            if (cfg != null && !AdvanceCfgHolder.isAuditPassed()) {
                val adName = adHolder.mAdName
                // An ad name the config does not support also skips the check rather than blocking
                // the splash flow.
                if (cfg.isSupported(adName)) {
                    val activity = adHolder.activity
                    val tag = adHolder.mAdName
                    // The step stays suspended until AdCallbackHolder hands a value to the
                    // consumer.
                    cfg.showAd("splash", tag, ActivityAdController(activity), AdCallbackHolder(adHolder, consumer))
                } else {
                    consumer.accept(true)
                }
            } else {
                consumer.accept(true)
            }
        }
    }

}
