package app.agreement.dialog

import androidx.fragment.app.Fragment

interface AgreementDialog {
    val fragment: Fragment

    /**
     * 标题
     */
    fun getTitle(): String
    fun dismiss()
    /**
     * Takes a result callback and returns an int from showing.
     */
    fun show(callback: (Boolean) -> Unit): Int
    fun hide()
    fun setTheme(theme: Int)
}
