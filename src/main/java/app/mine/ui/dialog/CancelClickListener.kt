/*
 * Click handler that only dismisses the given dialog, using dismissAllowingStateLoss so it also
 * works after the state has been saved.
 */
package app.mine.ui.dialog

import android.view.View

class CancelClickListener(private val dialog: PrivacyWithdrawDialog) :View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
