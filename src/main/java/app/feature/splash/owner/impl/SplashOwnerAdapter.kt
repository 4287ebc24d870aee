/*
 * Each FragmentHost call is forwarded to the wrapped dialog. showPrivacyConsent returns the Int
 * from dialog.show while relaying its Boolean to the consumer. refresh hides the dialog, and close
 * dismisses it.
 */
package app.feature.splash.owner.impl

import androidx.fragment.app.Fragment
import app.agreement.dialog.AgreementDialog
import app.sdk.host.FragmentHost

/**
 * Adapts an AgreementDialog to the FragmentHost interface the presenter expects.
 */
class SplashOwnerAdapter(private val dialog: AgreementDialog) : FragmentHost {

    override fun getFragment(): Fragment {
        return dialog.fragment
    }

    /**
     * Not part of FragmentHost, so callers need the concrete adapter type.
     */
    fun getAdName(): String {
        return dialog.getAdName()
    }

    override fun close() {
        dialog.dismiss()
    }

    override fun showPrivacyConsent(consumer: (result: Boolean) -> Unit): Int {
        return dialog.show {
            consumer.invoke(it)
        }
    }

    override fun refresh() {
        dialog.hide()
    }

    override fun setProgress(progress: Int) {
        dialog.setProgress(progress)
    }
}
