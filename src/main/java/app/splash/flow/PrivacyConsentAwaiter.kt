/*
 * Suspends a splash step until the privacy consent question is settled, then returns the Boolean
 * outcome. The continuation is wrapped in StepQueue.OnceContinuation and handed to
 * ShowPrivacyConsumer, which is driven by the agreed state that PrivacyServiceGateway reports.
 */
package app.splash.flow

import app.privacy.service.PrivacyServiceGateway
import app.privacy.service.PrivacyServiceClient
import app.splash.InvertedBooleanConsumer
import app.task.queue.StepQueue
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.util.Objects

class PrivacyConsentAwaiter(
    private val presenter: SplashPresenter,
    private val privacyClient: PrivacyServiceClient,
    private val consented: Ref.BooleanRef
) : StepQueue.Step() {
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val once = StepQueue.OnceContinuation(cont)
        // Runs in the presenter's lifecycle scope, so start() must already have set scope and
        // model.
        presenter.scope.launch {
            val model = presenter.model
            val show = ShowPrivacyConsumer(presenter, once, privacyClient, consented)
            Objects.requireNonNull(model)
            // The observed agreed value goes through InvertedBooleanConsumer before it reaches
            // ShowPrivacyConsumer.
            PrivacyServiceGateway.observeAgreed(InvertedBooleanConsumer(show))
        }
    }
}
