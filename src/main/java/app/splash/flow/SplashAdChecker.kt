package app.splash.flow

import app.task.queue.StepQueue.OnceContinuation
import app.task.queue.StepQueue.Step
import app.sdk.api.view.impl.ActivityAdController
import app.privacy.advance.AdvanceCfgHolder
import kotlin.coroutines.suspendCoroutine

internal class SplashAdChecker(private val host: SplashPresenter) : Step() {

    override suspend fun run(): Boolean {
        return suspendCoroutine { cont ->
            val safeCont = OnceContinuation(cont)
            val consumer = ResumeBooleanConsumer<Boolean>(safeCont)
            val adService = host.adService
            // Any state other than an ad service being present and the audit flag being false skips the
            // check and lets the step finish right away.
            if (adService != null && !AdvanceCfgHolder.isAuditPassed()) {
                val adName = host.mAdName
                // An ad name the ad service does not support also skips the check rather than blocking
                // the splash flow.
                if (adService.isSupported(adName)) {
                    val activity = host.activity
                    // The step stays suspended until AdCallbackHolder hands a value to the
                    // consumer.
                    adService.showAd("splash", adName, ActivityAdController(activity), AdCallbackHolder(host, consumer))
                } else {
                    consumer.accept(true)
                }
            } else {
                consumer.accept(true)
            }
        }
    }

}
