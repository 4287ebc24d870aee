/*
 * Resumes a suspended step with the privacy-agreement answer. Acceptance records agreement with
 * the privacy client, sets the shared flag, then resumes with true; refusal resumes with false and
 * finishes the host activity.
 */
package app.splash.flow

import app.privacy.service.PrivacyServiceClient
import app.binding.base.callback.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** Privacy agreement acceptance result dispatcher. */
class ResumeOnAcceptConsumer<T : Boolean>(
  private val privacyClient: PrivacyServiceClient,
  private val accepted: Ref.BooleanRef,
  private val continuation: Continuation<Boolean>,
  private val host: SplashPresenter
) : ValueConsumer<T> {
  override fun accept(t: T) {
    if (t) {
      privacyClient.setAgreed(true)
      // The flag is set before resuming, so code that runs after the resume already sees it.
      accepted.element = true
      continuation.resume(true)
    } else {
      continuation.resume(false)
      host.activity.finish()
    }
  }
}
