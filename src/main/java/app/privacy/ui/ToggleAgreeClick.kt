package app.privacy.ui

import android.view.View
import app.privacy.events.AgreementEvents

/**
 * Reports the agreement, toggles the checkbox and finishes the dialog with result 1.
 */
class ToggleAgreeClick(
    private val dialog: PrivacyDialogFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        AgreementEvents.reportAgreement()
        // The checkbox state is flipped instead of being set, and the dialog is dismissed right
        // after either way.
        dialog.mBinding.ivAgree.isSelected = !dialog.mBinding.ivAgree.isSelected
        dialog.dismissWithResult(1)
    }
}
