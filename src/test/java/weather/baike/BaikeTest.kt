package weather.baike

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailBaseBinding
import app.ui.binding.ToolbarLayoutBinding
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.baike.detail.BaikeFragment

@RunWith(RobolectricTestRunner::class)
class BaikeTest {

    private fun openList(): Pair<ContainerActivity, DetailBaseBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/weather/cp/baike_1")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as BaikeFragment
        val binding = DataBindingUtil.getBinding<DetailBaseBinding>(fragment.requireView())!!
        // Polls for up to 10 s, idling the main looper each time, until the first name shows. A
        // timeout does not throw here; the tests' assertions fail instead.
        val end = System.currentTimeMillis() + 10_000
        while (binding.nameOne.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to binding
    }

    @Test
    fun listShowsTheEntriesOfTheDatabase() {
        val (_, binding) = openList()
        assertEquals("晴", binding.nameOne.text.toString())
        assertEquals("小雨", binding.nameFour.text.toString())
        // Lays out topList only; the counts below come from the adapters, not from laid-out rows.
        binding.topList.layout(0, 0, 1000, 4000)
        assertEquals(6, binding.topList.adapter!!.itemCount)
        assertEquals(6, binding.bottomList.adapter!!.itemCount)
    }

    @Test
    fun tappingAnEntryOpensItsDetail() {
        val (activity, binding) = openList()
        val list: RecyclerView = binding.bottomList
        // Measure and layout are needed before getChildAt can return a row. The raw sizes have no
        // mode bits, so they act as UNSPECIFIED specs.
        list.measure(1000, 4000)
        list.layout(0, 0, 1000, 4000)
        list.getChildAt(0).performClick()

        // The row click starts the detail screen through this activity, so its shadow holds the
        // intent.
        val next = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
        val page: Fragment = detail.supportFragmentManager.fragments.single()
        val toolbar = DataBindingUtil.getBinding<ToolbarLayoutBinding>(page.requireView())!!
        assertEquals("雨夹雪", (toolbar.title as TextView).text.toString())
        assertEquals("雨和雪一同落下，路面湿滑。", toolbar.subtitle.text.toString())
    }
}
