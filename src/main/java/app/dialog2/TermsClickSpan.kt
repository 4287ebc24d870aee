/*
 * Span that opens the user agreement through AgreementHelper on tap.
 */
package app.dialog2

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.agreement.AgreementHelper

class TermsClickSpan(private val holder: PrivacyDialogHolder) : ClickableSpan() {

    override fun onClick(widget: View) {
        AgreementHelper.openUserAgreementByWeb()
    }

    /**
     * Not calling super skips the default link colour and underline, and the background is
     * cleared.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
    }
}
