package app.privacy.ui

import android.content.Context
import android.modular.bootstrap.R
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.privacy.dialog.BaseBindingDialog
import app.ui.click.showToast
import app.main.bootstrap.databinding.SplashBinding
import app.sdk.config.SdkConfigProvider
import app.sdk.web.WebRequestHolder
import app.base.AppContextHolder

class PrivacyDialogFragment : BaseBindingDialog<SplashBinding>(R.layout.splash_privacy_dialog) {

    companion object {
        /**
         * Index 0 opens a page built from appId, and index 1 opens one built from deviceId. When
         * the config service is missing, an empty string is passed.
         */
        private fun openDocument(dialog: PrivacyDialogFragment, index: Int) {
            when (index) {
                0 -> {
                    val activity = dialog.requireActivity()
                    val url = AppContextHolder.service(SdkConfigProvider::class.java).get()?.appId.orEmpty()
                    WebRequestHolder.open(activity, WebRequestHolder.WebRequest(url))
                }
                1 -> {
                    val activity = dialog.requireActivity()
                    val url = AppContextHolder.service(SdkConfigProvider::class.java).get()?.deviceId.orEmpty()
                    WebRequestHolder.open(activity, WebRequestHolder.WebRequest(url))
                }
                else -> {
                    // Any other index shows the failure toast.
                    val message = dialog.getString(R.string.splash_privacy_operation_fail)
                    showToast(message)
                }
            }
        }
    }

    fun buildLinkedText(
        context: Context,
        text: String,
        clickString: String,
        clickString2: String
    ): SpannableString {
        // Only the first occurrence of each phrase is styled and made clickable.
        val firstIndex = text.indexOf(clickString)
        val secondIndex = text.indexOf(clickString2)
        // If either phrase is missing, the text is returned with no spans at all, not even for the
        // phrase that was found.
        if (firstIndex == -1 || secondIndex == -1) {
            return SpannableString(text)
        }

        val clickStringArr = kotlin.arrayOf(clickString, clickString2)
        val color = ContextCompat.getColor(context, R.color.splash_privacy_link)
        // This is a copy of the two phrases. Their elements are non-null, so the null check below
        // never skips one.
        val clickStringList = clickStringArr.clone()
        val spannable = SpannableString(text)

        // A resolved color of 0 skips only the color spans, while the clickable spans are still
        // added.
        if (color != 0) {
            for (currentString in clickStringList) {
                currentString ?: continue
                val startIndex = text.indexOf(currentString)
                // Unreachable in practice, because both phrases were already found above.
                if (startIndex < 0) break
                val endIndex = startIndex + currentString.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // First agreement span.
        val clickableSpans1 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.splash_privacy_link)
            }

            override fun onClick(widget: View) {
                // The first phrase (agreeTips) opens the deviceId page, index 1.
                openDocument(this@PrivacyDialogFragment, 1)
            }
        }

        // Second agreement span.
        val clickableSpans2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.splash_privacy_link)
            }

            override fun onClick(widget: View) {
                // The second phrase (readAndEnterTips) opens the appId page, index 0.
                openDocument(this@PrivacyDialogFragment, 0)
            }
        }

        // With inclusive-exclusive bounds, text inserted at the start of a phrase becomes part of
        // the span. For example, a phrase at 10 with length 4 covers characters 10 to 13.
        spannable.setSpan(clickableSpans1, firstIndex, firstIndex + clickString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpans2, secondIndex, secondIndex + clickString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
