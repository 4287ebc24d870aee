package app.feature.splash.owner.impl

import androidx.fragment.app.Fragment
import app.agreement.dialog.AgreementDialog
import app.sdk.host.FragmentHost

/**
 * Adapts an AgreementDialog to the FragmentHost interface the registry expects.
 */
class SplashOwnerAdapter(private val owner: AgreementDialog) : FragmentHost {

    override fun getFragment(): Fragment {
        return owner.fragment
    }

    fun getSubtitle(): String {
        return owner.getTitle()
    }

    override fun close() {
        owner.dismiss()
    }

    override fun showPrivacyConsent(consumer: (result: Boolean) -> Unit): Int {
        // Returns whatever show returns, and the consumer gets each dialog result.
        return owner.show {
            consumer.invoke(it)
        }
    }

    override fun refresh() {
        // Refresh hides the dialog, while close dismisses it.
        owner.hide()
    }

    override fun setProgress(progress: Int) {
        owner.setTheme(progress)
    }
}
