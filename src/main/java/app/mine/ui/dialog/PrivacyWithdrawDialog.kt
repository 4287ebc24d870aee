package app.mine.ui.dialog

import android.mykwua.fwgykwio.R
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.component.base.BaseDialog
import app.ui.minecore.welcome.WelcomeDialogBackBinding
import app.base.AppContextHolder

/**
 * Privacy withdrawal confirmation dialog; it cannot be dismissed by back press or outside touch,
 * so the user must pick one of the two actions.
 */
class PrivacyWithdrawDialog : BaseDialog<WelcomeDialogBackBinding>(R.layout.cl7) {
    /**
     * Reads mBinding on every access rather than keeping a copy.
     */
    private val binding get() = mBinding

    companion object {
        const val NO_FLAG = 0
    }


    /**
     * Width is the screen width less 80dp, rounded to the nearest pixel, e.g. 1080px at density
     * 3.0 gives 1080 - 240 = 840px.
     */
    override fun getWidth(): Int {
        // screen width minus 80dp
        val dialogWidth =
            resources.displayMetrics.widthPixels -
                (80f * AppContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()
        //固定窗口宽度
        return dialogWidth
    }

    override fun getHeight(): Int {
        // The height follows the layout's content; only the width is fixed.
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun bindClicks() {
        // titleView withdraws consent and ends the app; contentView only cancels. Swapping these
        // listeners swaps the outcomes.
        binding.titleView.setOnClickListener(WithdrawClickListener(this))
        binding.contentView.setOnClickListener(CancelClickListener(this))
    }

    override fun getGravity(): Int {
        // The dialog is centred, so the 80dp taken off the width splits evenly, 40dp on each side.
        return Gravity.CENTER
    }

    override fun onActivityCreated(bundle: Bundle?) {
        // Runs after the dialog window exists, so window is non-null when this is called.
        super.onActivityCreated(bundle)
        // Clears the window background so only the layout's own background shows; this runs after
        // the window exists.
        dialog?.window?.setBackgroundDrawable(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the dialog stays modal from creation.
        isCancelable = false
    }

}
