package com.y.jtr

import android.content.Context
import android.mykwua.fwgykwio.R
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.base.ui.BaseActivity
import app.model.entity.MineTabApi
import app.tab.model.contract.TabHost
import app.tab.model.contract.TabItemView
import app.tab.model.data.TabConfig
import app.tab.model.data.TabElementWrap
import app.tab.model.observer.FragmentObserver
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.android.material.tabs.TabLayout
import tabs.mediator.TabLayoutMediator
import tabs.controller.TabCache
import tabs.controller.TabController
import tabs.controller.TabControllerProvider
import tabs.view.TabView
import kotlin.jvm.internal.Ref

/**
 * 主页：每个 MineTabApi 服务一个 tab，按 sort 排列，tab 的页面按其路由取得。
 */
@Router(path = "/app/main")
class MainTabActivity : BaseActivity(), TabHost {

    /**
     * Both views are looked up on every access. requireViewById throws if the id is not in the
     * layout set by initView.
     */
    val viewPager: ViewPager2 get() = ActivityCompat.requireViewById(this, R.id.vtp)
    override val tabLayout: TabLayout get() = ActivityCompat.requireViewById(this, R.id.pdd)
    override val tabFragmentManager: FragmentManager get() = supportFragmentManager
    override val tabLifecycle: Lifecycle get() = lifecycle
    private val tabs = arrayListOf<TabElementWrap>()

    override fun initView() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.djd)
        // Tabs follow ascending sort order; sortedBy keeps equal sort values in their original
        // order. Each MineTabApi service becomes one tab.
        DRouter.build(MineTabApi::class.java).getAllService().sortedBy { it.sort }.forEach {
            // The route hands its fragment back through the callback; a route with no page leaves null.
            val fragmentRef = Ref.ObjectRef<Fragment?>()
            // fragmentRef.element is read on the very next line. It holds the fragment only if the
            // callback ran before start returned; otherwise the tab is built with null.
            DRouter.build(it.route).start(this, FragmentObserver(fragmentRef))
            val element = TabElementWrap(it.type, it.selectedIconRes, it.iconRes, it.name, it.type.toString(), it.route, fragmentRef.element)
            TabCache.tabCache[it.type] = element
            tabs.add(element)
        }
        // The adapter items are filled before populateTabs runs, and mediator.adapter is set
        // before it too. Otherwise itemCount reads as zero and the bar stays empty.
        val controller = TabController(this)
        controller.adapter.items.addAll(tabs)
        viewPager.adapter = controller.adapter
        val mediator = TabLayoutMediator(tabLayout, viewPager, true, false, TabControllerProvider(controller))
        controller.tabMediator = mediator
        mediator.adapter = controller.adapter
        mediator.populateTabs()
        // Tapping a tab moves the pager without animation.
        mediator.onTabSelectedListener = TabLayoutMediator.ViewPagerTabSelectedListener(viewPager, false)
            .also { tabLayout.addOnTabSelectedListener(it) }
        mediator.pageChangeCallback = TabLayoutMediator.PageChangeCallback(tabLayout)
            .also { viewPager.registerOnPageChangeCallback(it) }
        // The observer is registered only after the first populateTabs. From then on, any change
        // to the adapter rebuilds the whole bar.
        mediator.adapterObserver = mediator.PageDataObserver().also { controller.adapter.registerAdapterDataObserver(it) }
        mediator.attached = true
        // This is added after the mediator's listener, so it sees each selection after the pager
        // has been told to move.
        tabLayout.addOnTabSelectedListener(controller.tabListener)
    }

    override fun getBundle(): Bundle? = intent.extras

    override fun getTabList(): List<TabElementWrap> = tabs

    override fun createTabElement(context: Context, tabElement: TabElementWrap, select: Int): TabItemView =
        TabView(context).apply { setTabConfig(TabConfig()) }
}
