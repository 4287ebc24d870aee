/*
 * Two-choice dialog that shows the l2c layout: tapping the first text sets result code 0 and
 * tapping the second sets 1. Either tap then dismisses the dialog.
 */
package app.city.find.listener

import android.res.city.R
import app.city.databinding.TextPairBaseBinding
import app.component.base.BaseDialog
import app.base.AppContextHolder

class LocationPermissionDialog : BaseDialog<TextPairBaseBinding>(R.layout.l2c) {
    override fun initViews() {
        AppContextHolder.setOnClick(mBinding.firstText) {
            setResultCode(0)
            dismissAllowingStateLoss()
        }
        AppContextHolder.setOnClick(mBinding.secondText) {
            setResultCode(1)
            dismissAllowingStateLoss()
        }
    }

}
