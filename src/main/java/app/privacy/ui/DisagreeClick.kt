package app.privacy.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import app.privacy.events.AgreementEvents

/**
 * Close click:
 * 1. On the first step, show the second step with the read-and-enter hint.
 * 2. On the second step, finish the dialog with result 0.
 */
class DisagreeClick(
    private val dialog: PrivacyDialogFragment,
    private val content: String,
    private val userAgreement: String,
    private val privacyPolicy: String
) : (View) -> Unit {
    /**
     * Each call either moves from the first step to the second or, once tvReadAndEnter shows,
     * closes the dialog; there is no third state.
     */
    override fun invoke(v: View) {
        // tvReadAndEnter being visible is the only sign that the second step is showing.
        if (dialog.mBinding.tvReadAndEnter.isVisible) {
            // The dialog is dismissed first, and the close event is still reported afterwards
            // through the cached uploader.
            dialog.dismissWithResult(0)

            val params = AgreementEvents.createParams()
            params["customize_param_1"] = "agreement"
            params["customize_param_3"] = "second_close"
            AgreementEvents.reportClick("app_start_flow", params)
            return
        }

        // On the first close, a click event is sent, followed by a show event for the second step.
        val params = AgreementEvents.createParams()
        // customize_param_3 tells the two close clicks apart: "close" on the first step,
        // "second_close" on the second.
        params["customize_param_1"] = "agreement"
        params["customize_param_3"] = "close"
        AgreementEvents.reportClick("app_start_flow", params)

        // The show event is sent before any view changes, so it goes out even if building the
        // linked text throws.
        val showParams = AgreementEvents.createParams()
        showParams["customize_param_1"] = "agreement"
        showParams["customize_param_3"] = "second_show"
        AgreementEvents.reportShow("app_start_flow", showParams)

        // Showing tvReadAndEnter here makes the next close take the branch that dismisses.
        dialog.mBinding.tvReadAndEnter.isVisible = true
        // Nothing in this click shows llAgree again, so it stays hidden for the rest of the second
        // step.
        dialog.mBinding.llAgree.isVisible = false

        val linkedText = dialog.buildLinkedText(
            dialog.mBinding.tvReadAndEnter.context,
            content,
            userAgreement,
            privacyPolicy
        )
        // The link movement method is needed for spans to receive clicks, but the linked text is
        // placed in tvPrivacyIntroduction.
        dialog.mBinding.tvReadAndEnter.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.mBinding.tvPrivacyIntroduction.text = linkedText
    }
}
