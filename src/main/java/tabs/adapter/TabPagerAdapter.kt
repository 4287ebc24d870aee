/*
 * Serves one ViewPager2 page per entry in items, returning the fragment stored on that entry and
 * giving it an arguments bundle.
 */
package tabs.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tab.model.data.TabElementWrap

class TabPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val items = arrayListOf<TabElementWrap>()
    var arguments: Bundle? = null



    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // When arguments is set, every page gets that same bundle; otherwise a fresh bundle
        // carries the item's tag under data_tag.
        return item.fragment!!.apply { arguments = this@TabPagerAdapter.arguments ?: Bundle().apply { putString("data_tag", item.tag) } }
    }

    override fun getItemCount(): Int = items.size
}
