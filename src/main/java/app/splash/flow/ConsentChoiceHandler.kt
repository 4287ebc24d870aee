/*
 * Handles the user's answer to the privacy consent prompt by finishing the suspended consent step,
 * and records agreement only when the answer is yes.
 */
package app.splash.flow

import app.privacy.service.PrivacyServiceClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ConsentChoiceHandler(
    private val privacyClient: PrivacyServiceClient,
    private val consented: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>,
    private val presenter: SplashPresenter
) : (Boolean) -> Unit {
    override fun invoke(choice: Boolean) {
        // Agreement is saved and flagged before resuming, so code that continues after
        // resume(true) already sees consented set.
        if (choice) {
            privacyClient.setAgreed(true)
            consented.element = true
            continuation.resume(true)
        } else {
            // On refusal the suspended step gets false first, then the hosting activity is
            // finished.
            continuation.resume(false)
            presenter.activity.finish()
        }
    }
}
