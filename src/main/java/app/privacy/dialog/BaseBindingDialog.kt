/*
 * Shows a full-screen, non-cancelable dialog built from a data-binding layout, which passes an
 * integer result to a subscriber before it closes. createBinding inflates the layout and casts
 * itself to PrivacyDialogFragment. It then reports a show event, fills in the welcome and
 * agreement texts, and wires up the agree, disagree and toggle clicks. onConfigureWindow and the
 * size getters stretch the window across the whole screen behind a 60% dim. dismissWithResult
 * sends the result to whichever observer currently holds the source's emitter.
 */
package app.privacy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.privacy.agreement.R
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.privacy.events.AgreementEvents
import app.privacy.ui.AgreeClick
import app.privacy.ui.AgreementCheckClick
import app.privacy.ui.DisagreeClick
import app.privacy.ui.PrivacyDialogFragment
import app.privacy.ui.ToggleAgreeClick
import app.ui.click.onceClick

abstract class BaseBindingDialog<DB : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    IntegerDialogFragment() {

    lateinit var mBinding: DB

    override fun onConfigureWindow(window: Window) {
        window.run {
            statusBarColor = Color.TRANSPARENT
            // These two flags together let the content reach under the transparent status bar, and
            // the layout does not jump when the system bars change.
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )

            // Cutout mode only exists from API 28; the attributes are read, changed and assigned
            // back so the window applies the new mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = (
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                )
                attributes = params
            }

            setDimAmount(0.6f)
        }
    }

    fun dismissWithResult(result: Int) {
        // The result only reaches an observer that has subscribed and whose emitter is not
        // disposed; otherwise it is dropped and the dialog still closes, even after state has been
        // saved.
        source = source ?: createSource()
        source?.observable?.disposable?.let {
            if (!it.isDisposed) {
                it.observer.onNext(result)
            }
        }
        dismissAllowingStateLoss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        mBinding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)

        // The privacy agreement dialog is the only implementation of this base dialog.
        val dialog = this as PrivacyDialogFragment
        val params = AgreementEvents.createParams()
        params["customize_param_1"] = "agreement"
        params["customize_param_3"] = "show"
        AgreementEvents.reportShow("app_start_flow", params)

        // This is the same binding object that was assigned to mBinding a few lines above, seen
        // through the dialog's concrete type.
        val binding = dialog.mBinding
        binding.tvWelcome.text =
            String.format(getString(R.string.splash_welcome), getString(R.string.app_name))

        // The wrapped titles go into both formatted sentences and are passed unchanged to
        // buildLinkedText and DisagreeClick, so they match the text inside those sentences.
        val userAgreement = "<<" + getString(R.string.splash_user_agreement) + ">>"
        val privacyPolicy = "<<${getString(R.string.splash_privacy_policy)}>>"
        val selectAgree = String.format(
            getString(R.string.splash_user_select_agree), userAgreement, privacyPolicy
        )
        val needAgree = String.format(
            getString(R.string.splash_user_need_agree), userAgreement, privacyPolicy
        )

        val context = binding.tvPrivacyIntroduction.context
        val introduction = dialog.buildLinkedText(context, selectAgree, userAgreement, privacyPolicy)
        binding.tvPrivacyIntroduction.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyIntroduction.text = introduction

        // The checkbox image starts unchecked each time the binding is created.
        binding.ivAgree.setBackgroundResource(R.drawable.ic_agree_unchecked)
        binding.ivAgree.onceClick(ToggleAgreeClick(dialog))
        binding.llAgree.onceClick(AgreementCheckClick(dialog))
        binding.tvReadAndEnter.onceClick(AgreeClick(dialog))
        binding.tvDisagree.onceClick(
            DisagreeClick(dialog, needAgree, userAgreement, privacyPolicy)
        )
        return mBinding
    }

    /**
     * Cancelation is turned off on both the Dialog and the fragment, so back presses and outside
     * touches cannot close it; only an explicit dismiss such as dismissWithResult does.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContentDialog(context, theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.also {
            isCancelable = false
        }
    }

    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels

    override fun getDialogHeight(): Int = resources.displayMetrics.heightPixels

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * This is set to false after the first onResume and is not read in this class.
     */
    private var isFirstResume = true

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
    }
}
