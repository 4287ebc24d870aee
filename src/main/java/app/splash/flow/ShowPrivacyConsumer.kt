package app.splash.flow

import app.binding.base.callback.ValueConsumer
import app.privacy.service.PrivacyServiceClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Shows the consent dialog when it is needed, and lets its choice resume the step; otherwise the
 * step goes on at once.
 */
class ShowPrivacyConsumer(
    private val presenter: SplashPresenter,
    private val continuation: Continuation<Boolean>,
    private val privacyClient: PrivacyServiceClient,
    private val consented: Ref.BooleanRef
) : ValueConsumer<Boolean> {

    override fun accept(show: Boolean) {
        if (show) {
            // The continuation passes to the handler, which resumes it with the user's choice.
            // This consumer does not resume it on this path.
            presenter.mOwner.showPrivacyConsent(ConsentChoiceHandler(privacyClient, consented, continuation, presenter))
        } else {
            // No dialog is needed, so the step goes on with true.
            continuation.resume(true)
        }
    }
}
