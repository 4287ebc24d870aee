/*
 * Shows a privacy consent dialog whose body text turns the privacy and agreement phrases into
 * coloured, clickable links and whose buttons report the user's choice. show subscribes to cast
 * and hands each emitted value to BooleanConsumer, so the caller's action gets true only for a
 * result of 1. bindContent builds the shared PrivacyDialogHolder on first use and passes it to
 * both link spans and both button listeners, which reach the dialog through getHostDialog.
 * setupWindow lays the window out edge to edge under a transparent status bar.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.demo.app.R
import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.component.base.BaseDialog
import app.databinding.second.ColorSpanSetter
import app.databinding.second.SpanBuilder
import app.dialog.FragmentDialogLauncher
import app.base.AppHolder
import io.reactivex.rxjava3.internal.functions.Functions

abstract class AbstractPrivacyDialog<T : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseDialog<T>(layoutId), PrivacyDialogContract, FragmentDialogLauncher {

    //boolean true=confirm
    @SuppressLint("CheckResult")
    override fun show(fragmentManager: FragmentManager, action: (Boolean) -> Unit) {
        // The returned Disposable is discarded, hence the CheckResult suppression, and errors go
        // to RxJava's missing-error handler.
        cast(fragmentManager, "").subscribe(
            BooleanConsumer(action),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }

    /**
     * Lazy so PrivacyDialogHolder reads getHostDialog only after the dialog is built.
     */
    val holderLazy = lazy { PrivacyDialogHolder(this) }

    override fun bindContent() {
        val holder = holderLazy.value
        val contentText = getContentText()
        val privacyLinkText = getPrivacyLinkText()
        val agreementLinkText = getAgreementLinkText()
        val linkColor = getLinkColor()
        val title = getTitle()
        val appName = AppHolder.app.resources.getString(R.string.app_name)
        // The title is a format pattern filled with the app name, so "Welcome to %s" with "Demo"
        // becomes "Welcome to Demo".
        val welcomeTitle = String.format(title, appName)

        SpanBuilder().run {
            setText(contentText)

            // Both matched phrases get the colour from getLinkColor before click spans are added.
            forEachMatch(ColorSpanSetter(this, linkColor), privacyLinkText, agreementLinkText)
            setClickSpan(LinkClickSpan(holder), privacyLinkText)
            setClickSpan(TermsClickSpan(holder), agreementLinkText)

            getContentView()?.let {
                it.text = spannable
                // Without LinkMovementMethod the click spans receive no taps, and the transparent
                // highlight keeps the tapped link from being tinted.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
        }

        getTitleView()?.apply {
            text = welcomeTitle
        }

        getConfirmView()?.setOnClickListener(ConfirmClickListener(holder))
        getRefuseView()?.setOnClickListener(CancelClickListener(holder))
    }

    override fun getLinkColor(): Int {
        return ResourcesCompat.getColor(AppHolder.app.resources, R.color.cox, null)
    }

    override fun getHostDialog(): BaseDialog<*> {
        return this
    }

    override fun canConfirm(): Boolean {
        return true
    }

    override fun setupWindow(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        // These flags let the dialog content lay out beneath the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowParams = window.attributes
            // On API 28 and above the window may also extend into a display cutout on the short
            // edges.
            windowParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = windowParams
        }

        window.setDimAmount(0.6f)
    }
}
