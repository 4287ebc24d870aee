/*
 * On click, this reports a refusal to any agreement listener, closes the dialog and its activity,
 * then ends the process with status 0.
 */
package app.mine.ui.dialog

import android.view.View
import app.agreement.AgreementHelper
import kotlin.system.exitProcess

class WithdrawClickListener(private val dialog: PrivacyWithdrawDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The ?. call skips notification when no listener is registered.
        AgreementHelper.getAgreementListener()?.onResult(false)
        dialog.dismissAllowingStateLoss()
        dialog.requireActivity().finish()
        exitProcess(0)
    }
}
