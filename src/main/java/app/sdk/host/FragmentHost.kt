package app.sdk.host

import androidx.fragment.app.Fragment

interface FragmentHost {
    /**
     * 获取 SDK UI 的 [Fragment] 实例。
     */
    fun getFragment(): Fragment?

    fun close()

    /**
     * 注册监听器，返回一个整数。
     */
    fun addListener(listener: (Boolean) -> Unit): Int

    /**
     * getFragment may return null, so callers must check before using it.
     */
    fun refresh()

    fun setTabIndex(index: Int)
}
