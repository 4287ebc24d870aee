/*
 * The second-step agree click handler reports a SHOW event with customize_param_3 set to
 * second_agree, then closes the dialog with result 1.
 */
package app.privacy.ui

import android.view.View
import app.privacy.events.AgreementEvents

/**
 * Reports the second-step agreement and finishes the dialog with result 1.
 */
class AgreeClick(
    private val dialog: PrivacyDialogFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val params = AgreementEvents.createParams()
        params["customize_param_1"] = "agreement"
        params["customize_param_3"] = "second_agree"
        AgreementEvents.reportShow("app_start_flow", params)
        dialog.dismissWithResult(1)
    }
}
