/*
 * Shows the closing dialog over a 0.6 dim. Tapping its text view sets result 1 and dismisses it,
 * and EyeDetailFragment subscribes to that result to finish the activity.
 */
package app.ui.eye

import android.mykwua.fwgykwio.R
import android.view.Window
import app.component.base.BaseDialog
import app.ui.binding.eye.layout.EyeDialogBinding
import app.base.AppContextHolder

class EyeExitDialogFragment :
    BaseDialog<EyeDialogBinding>(R.layout.eye1_dialog_end) {

    override fun setupViews() {
        AppContextHolder.setOnClick(mBinding.textView) {
            setResult(1)
            dismissAllowingStateLoss()
        }
    }

    override fun applyWindowStyle(window: Window) {
        window.setDimAmount(0.6f)
    }
}
