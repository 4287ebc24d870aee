/*
 * Builds the privacy introduction text so that two phrases become tappable links, each opening a
 * web page whose address comes from SdkConfigProvider. buildLinkedText finds each phrase at its
 * first occurrence, tints it, and attaches a ClickableSpan whose onClick passes a fixed index to
 * openDocument. openDocument maps that index to a config value and opens it through
 * WebRequestHolder, or shows a toast for any other index.
 */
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
         * Index 0 opens the appId value and index 1 opens the deviceId value; a missing provider
         * or value gives an empty string. requireActivity needs the dialog to still be attached to
         * an activity when a link is tapped.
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
        firstPhrase: String,
        secondPhrase: String
    ): SpannableString {
        val firstIndex = text.indexOf(firstPhrase)
        val secondIndex = text.indexOf(secondPhrase)
        // Both phrases must be present, or the text comes back with no color or click spans. For
        // example, in "Read User Agreement and Privacy Policy", "User Agreement" gives firstIndex
        // 5, and its spans cover 5 to 19.
        if (firstIndex == -1 || secondIndex == -1) {
            return SpannableString(text)
        }

        val phrases = kotlin.arrayOf(firstPhrase, secondPhrase)
        val color = ContextCompat.getColor(context, R.color.splash_privacy_link)
        val phrasesCopy = phrases.clone()
        val spannable = SpannableString(text)

        // A resolved color of 0 is fully transparent, so the tint spans are skipped, while the
        // clickable spans below still set their own color.
        if (color != 0) {
            for (phrase in phrasesCopy) {
                phrase ?: continue
                val startIndex = text.indexOf(phrase)
                if (startIndex < 0) break
                val endIndex = startIndex + phrase.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // First agreement span.
        val firstSpan = object : ClickableSpan() {
            // This override does not call super, which drops ClickableSpan's default underline and
            // link color, so the phrase shows only this color.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.splash_privacy_link)
            }

            override fun onClick(widget: View) {
                openDocument(this@PrivacyDialogFragment, 1)
            }
        }

        // Second agreement span.
        val secondSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.splash_privacy_link)
            }

            override fun onClick(widget: View) {
                openDocument(this@PrivacyDialogFragment, 0)
            }
        }

        spannable.setSpan(firstSpan, firstIndex, firstIndex + firstPhrase.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(secondSpan, secondIndex, secondIndex + secondPhrase.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
