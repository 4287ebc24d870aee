/*
 * Contract for a tab container. It supplies arguments, the fragment manager and lifecycle used for
 * tab fragments, the tab list, a factory for each tab's view, and an optional TabLayout.
 */
package app.tab.model.contract

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.tab.model.data.TabElementWrap
import com.google.android.material.tabs.TabLayout

interface TabHost {
    fun getBundle(): Bundle?
    val tabFragmentManager: FragmentManager
    val tabLifecycle: Lifecycle
    fun getTabList(): List<TabElementWrap>
    fun createTabElement(
        context: Context, tabElement: TabElementWrap, select: Int
    ): TabItemView
    val tabLayout: TabLayout?
}
