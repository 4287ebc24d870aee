/*
 * Keeps a TabLayout and a ViewPager2 in step. populateTabs rebuilds one tab per adapter item and
 * selects the pager's current page, and PageDataObserver reruns it on any adapter change.
 * ViewPagerTabSelectedListener moves the pager when a tab is picked, and PageChangeCallback moves
 * the tab indicator and selection as pages scroll. The tab count comes from the adapter field,
 * while each tab's data and view come from the provider's TabControllerProvider delegate.
 */
package tabs.mediator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import tabs.controller.TabControllerProvider
import app.tab.model.data.TabElementWrap
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * 点击 ViewPager2 页面改变时，更新 TabLayout 选中状态。
 *
 * @param tabLayout 标签栏
 * @param viewPager 页面视图
 * @param provider 用于构建标签，对 TabLayout 中的每个新标签与 ViewPager2 中的每个页面进行对应
 */
class TabLayoutMediator(
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    autoRefresh: Boolean,
    smoothScroll: Boolean,
    @JvmField val provider: PagerAdapterProvider
) {

    @JvmField
    var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    @JvmField
    var pageChangeCallback: PageChangeCallback? = null
    @JvmField
    var adapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * populateTabs reads only its itemCount. While it is null, populateTabs builds no tabs.
     */
    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null
    @JvmField
    var attached: Boolean = false

    /**
     * 根据[provider]填充[TabLayout]
     */
    fun populateTabs() {
        tabLayout.removeAllTabs()
        val adapterCount = adapter?.itemCount ?: 0
        for (i in 0 until adapterCount) {
            val tab = tabLayout.newTab()
            // The cast throws ClassCastException when the provider is not a TabControllerProvider,
            // and items[i] must hold at least adapterCount entries or indexing fails.
            val host = (provider as TabControllerProvider).delegate
            val pagerData = host.adapter.items[i] as TabElementWrap
            val tabView = host.tabOwner.createTabElement(
                host.tabLayout.context,
                pagerData, i
            )
            // createTabElement may return null, in which case the tab falls back to showing
            // pagerData.name as plain text.
            if (tabView != null) {
                tabView.setTabData(pagerData)
                tab.customView = tabView.getTabRootView()
            } else {
                tab.setText(pagerData.name)
            }
            // Tabs are added unselected so that selection is settled once, after the loop.
            tabLayout.addTab(tab, false)
        }
        if (adapterCount > 0) {
            val lastItem = tabLayout.tabCount - 1
            // Clamps the pager position to the last tab. For example, currentItem 5 with 3 tabs
            // gives min(5, 2), so tab 2 is selected.
            val currentItem = min(viewPager.currentItem, lastItem)
            if (currentItem != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(currentItem), true)
            }
        }
    }


    /**
     * 一个标签选中监听实现，它将选定的选项卡传递给相应的ViewPager选项。
     */
    class ViewPagerTabSelectedListener(
        @JvmField val viewPager: ViewPager2,
        @JvmField val smoothScroll: Boolean
    ) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // No-op
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // No-op
        }
    }

    /**
     * 页面数据修改观察
     */
    inner class PageDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            populateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            populateTabs()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            populateTabs()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populateTabs()
        }
    }

    /**
     * A [ViewPager2.OnPageChangeCallback] class which contains the necessary calls back to the provided [TabLayout] so that the tab position is kept in sync.
     *
     * This class stores the provided TabLayout weakly.
     */
    class PageChangeCallback(tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
        /**
         * Once the TabLayout has been garbage-collected, get() returns null and every callback
         * here does nothing.
         */
        @JvmField
        val tabLayoutRef = WeakReference(tabLayout)
        @JvmField
        var previousScrollState = 0
        @JvmField
        var scrollState = 0

        /**
         * Keeps the last two states so that the callbacks can tell a user drag from a programmatic
         * jump.
         */
        override fun onPageScrollStateChanged(state: Int) {
            previousScrollState = scrollState
            scrollState = state
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // The text follows the scroll unless settling began without a drag, and the indicator
            // follows unless settling began from idle. For setCurrentItem(3, true) from idle, the
            // state goes IDLE then SETTLING, so both flags are false and the intermediate pages
            // update neither. After a finger drag, both flags are true.
            tabLayoutRef.get()?.setScrollPosition(
                position,
                positionOffset,
                scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING,
                scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState != ViewPager2.SCROLL_STATE_IDLE
            )
        }

        override fun onPageSelected(position: Int) {
            val tabLayout = tabLayoutRef.get()
            if (tabLayout != null && tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                // Since && binds tighter than ||, the indicator is moved here for an idle jump or
                // for a smooth jump started from idle. After a drag, onPageScrolled has already
                // moved it.
                val updateIndicator =
                    scrollState == ViewPager2.SCROLL_STATE_IDLE || scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator)
            }
        }

    }

    /**
     * Declares no members. populateTabs casts it to TabControllerProvider to reach the tab data.
     */
    interface PagerAdapterProvider
}
