/*
 * Supplies the privacy dialog's text and views to AbstractPrivacyDialog, which inflates the
 * dialog_privacy layout. Each text getter reads a string resource through the application held by
 * AppHolder, so AppHolder.app must be set before any of them runs. The view getters return views
 * from the binding. The @Service annotation registers the class with DRouter as a
 * FragmentDialogLauncher implementation.
 */
package app.tab.holder

import android.appbase.res.R
import android.view.View
import android.widget.TextView
import app.dialog.FragmentDialogLauncher
import app.dialog2.AbstractPrivacyDialog
import app.base.AppHolder
import app.ui.privacy.fragment.PrivacyUiFragmentBindingBase
import com.didi.drouter.annotation.Service

@Service(function = [FragmentDialogLauncher::class])
class PrivacyDialog :
    AbstractPrivacyDialog<PrivacyUiFragmentBindingBase>(R.layout.dialog_privacy) {

    /**
     * Each getter looks the string up on every call instead of caching it, so the text follows the
     * app's current resources.
     */
    override fun getTitle(): String {
        return AppHolder.app.resources.getString(R.string.privacy_dialog_title)
    }

    override fun getAgreementLinkText(): String {
        return AppHolder.app.resources.getString(R.string.privacy_dialog_name)
    }

    override fun getPrivacyLinkText(): String {
        return AppHolder.app.resources.getString(R.string.privacy_dialog_subtitle)
    }

    override fun getContentText(): String {
        return AppHolder.app.resources.getString(R.string.privacy_dialog_tag)
    }

    /**
     * The views returned by these overrides all come from getBinding(), so they are valid only
     * while that binding exists.
     */
    override fun getConfirmView(): View {
        return getBinding().titleView
    }

    override fun getContentView(): TextView {
        return getBinding().confirmView
    }

    override fun getRefuseView(): View {
        return getBinding().contentView
    }

    override fun getTitleView(): TextView {
        return getBinding().cancelView
    }
}
