/*
 * Builds the pager adapter and the selection callback for a tab host only when first needed, and
 * reports each selected tab's position to that callback through tabListener.
 */
package tabs.controller

import tabs.adapter.TabPagerAdapter
import app.tab.model.contract.TabHost
import tabs.mediator.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.y.jtr.MainTabActivity

/**
 * 持有宿主的 ViewPager2、TabLayout、分页适配器以及 tab 选中监听
 */
class TabController(
    val tabOwner: TabHost
) {

    /**
     * Construction throws ClassCastException unless tabOwner is a MainTabActivity.
     */
    val viewPager = (tabOwner as MainTabActivity).viewPager
    val tabLayout = (tabOwner as MainTabActivity).tabLayout
    var tabMediator: TabLayoutMediator? = null

    /** 接收tab选中回调的模型*/
    val modelLazy = lazy(TabModelProvider)
    val adapterLazy = lazy { TabPagerAdapter(tabOwner.tabFragmentManager, tabOwner.tabLifecycle) }
    val tabListener = object : TabLayout.OnTabSelectedListener {
        // Null tabs are ignored. The callback is resolved on first access and then cached, so a
        // null result drops every later selection.
        override fun onTabSelected(tab: TabLayout.Tab?) { with(tab ?: return) {
            modelLazy.value?.onSelected(this@with.position)
            Unit
        } }

        override fun onTabUnselected(tab: TabLayout.Tab?) { with(tab ?: return) {
        } }

        override fun onTabReselected(tab: TabLayout.Tab?) { with(tab ?: return) {
        } }
    }

    val adapter: TabPagerAdapter get() = adapterLazy.value

}
