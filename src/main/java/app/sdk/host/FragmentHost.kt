package app.sdk.host

import androidx.fragment.app.Fragment

interface FragmentHost {
    /**
     * 获取 SDK UI 的 [Fragment] 实例。
     */
    fun getFragment(): Fragment?

    fun close()

    /**
     * Shows the privacy consent, hands each choice to [listener] and returns what showing returns.
     */
    fun showPrivacyConsent(listener: (Boolean) -> Unit): Int

    /**
     * getFragment may return null, so callers must check before using it.
     */
    fun refresh()

    fun setProgress(progress: Int)
}
