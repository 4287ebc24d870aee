package tabs

import android.mykwua.fwgykwio.R
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import com.y.jtr.MainTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tabs.view.TabView
import weather.baike.tab.BaikeTabFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {

    @Test
    fun showsTheFourTabsAndSelectingOneShowsItsFragment() {
        val controller = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        val activity = controller.get()
        val tabLayout = activity.tabLayout
        // name, normal icon, selected icon of each MineTabApi service, in their sort order
        val expected = listOf(
            Triple("天气", R.drawable.ic_weather_tab, R.drawable.ic_weather_tab_selected),
            Triple("百科", R.drawable.vy4, R.drawable.ith),
            Triple("护眼", R.drawable.ic_eye_tab, R.drawable.ic_eye_tab_selected),
            Triple("我的", R.drawable.lyu, R.drawable.doj)
        )
        fun color(d: Drawable) = (d as GradientDrawable).color!!.defaultColor
        fun icon(id: Int) = color(ResourcesCompat.getDrawable(activity.resources, id, null)!!)
        fun view(i: Int) = tabLayout.getTabAt(i)!!.customView as TabView

        assertEquals(4, tabLayout.tabCount)
        expected.forEachIndexed { i, (name, _, _) -> assertEquals(name, view(i).tabBinding.textView.text.toString()) }

        tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, activity.viewPager.currentItem)
        val page = activity.supportFragmentManager.fragments.single { it.isResumed && it.isVisible }
        assertTrue(page is BaikeTabFragment)
        expected.forEachIndexed { i, (_, normal, selected) ->
            assertEquals(i == 1, view(i).isSelected)
            assertEquals(icon(if (i == 1) selected else normal), color(view(i).tabBinding.imageView.drawable.current))
        }
        // The weather cards observe process-wide LiveData; closing the screen lets the other tests' cards alone.
        controller.pause().stop().destroy()
    }
}
