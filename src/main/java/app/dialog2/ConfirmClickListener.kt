package app.dialog2

import android.view.View

/**
 * Handles taps on the confirm view. It closes the dialog with result 1 only when canConfirm allows
 * it.
 */
class ConfirmClickListener(private val holder: PrivacyDialogHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Confirm only dismisses when the contract allows confirming; otherwise the click is ignored.
        if (holder.contract.canConfirm()) {
            // 1 = confirmed
            holder.dialog.setResult(1)
            // State-loss variant avoids a crash if clicked after state was saved.
            holder.dialog.dismissAllowingStateLoss()
        }
    }
}
