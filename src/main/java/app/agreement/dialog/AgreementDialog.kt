package app.agreement.dialog

import androidx.fragment.app.Fragment

interface AgreementDialog {
    val fragment: Fragment

    /**
     * The name of the splash ad to load and show
     */
    fun getAdName(): String
    fun dismiss()
    /**
     * Takes a result callback and returns an int from showing.
     */
    fun show(callback: (Boolean) -> Unit): Int
    fun hide()
    fun setProgress(progress: Int)
}
