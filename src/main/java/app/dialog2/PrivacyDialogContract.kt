package app.dialog2

import android.view.View
import android.widget.TextView
import app.component.base.BaseDialog

/**
 * The privacy consent dialog: its texts, views and link colour
 *
 */
interface PrivacyDialogContract {

    /**
     * The dialog that shows these views and takes the result
     */
    fun getHostDialog(): BaseDialog<*>

    /**
     * The view that confirms the consent
     */
    fun getConfirmView(): View

    /**
     * The colour of the two links in the content
     */
    fun getLinkColor(): Int

    /**
     * The view that refuses the consent
     */
    fun getRefuseView(): View?

    /**
     * The view that shows the content text with its links
     */
    fun getContentView(): TextView

    /**
     * The view that shows the title
     */
    fun getTitleView(): TextView?

    /**
     * The phrase in the content that opens the user agreement
     */
    fun getAgreementLinkText(): String

    /**
     * The content text
     */
    fun getContentText(): String

    /**
     * The phrase in the content that opens the privacy policy
     */
    fun getPrivacyLinkText(): String

    /**
     * The title, a format pattern taking the app name
     */
    fun getTitle(): String

    /**
     * Whether a tap on the confirm view confirms and closes the dialog
     */
    fun canConfirm(): Boolean

}
