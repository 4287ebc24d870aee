package app.privacy.ui

import android.modular.bootstrap.R
import android.view.View
import app.privacy.events.AgreementEvents

/**
 * Reports the agreement, marks the checkbox as checked and finishes the dialog with result 1.
 */
class AgreementCheckClick(
    private val dialog: PrivacyDialogFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The event is sent before the dialog is dismissed, so it is reported even if dismissing
        // tears down the view.
        AgreementEvents.reportAgreement()
        dialog.mBinding.ivAgree.isSelected = true
        dialog.mBinding.ivAgree.setImageResource(R.drawable.splash_privacy_checked)
        // Result 1 is the same result that AgreeClick and ToggleAgreeClick return.
        dialog.dismissWithResult(1)
    }
}
