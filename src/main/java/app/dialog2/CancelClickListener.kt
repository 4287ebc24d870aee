package app.dialog2

import android.view.View

class CancelClickListener(private val holder: PrivacyDialogHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 = cancelled
        holder.dialog.setResult(0)
        // Cancel always dismisses, without checking canConfirm.
        holder.dialog.dismissAllowingStateLoss()
    }
}
