package weather.baike

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ui.binding.DetailBaseBinding
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.baike.detail.BaikeFragment
import weather.baike.tab.BaikeTabFragment

@RunWith(RobolectricTestRunner::class)
class BaikeTabTest {

    /** The tab puts component 002015001, the baike list, into its container. */
    @Test
    fun theTabShowsTheBaikeListThroughItsComponent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/weather/weather_baike/tab")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Lets the tab add its child fragment before the child fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.single() as BaikeTabFragment
        val list = tab.childFragmentManager.fragments.single() as BaikeFragment
        val binding = DataBindingUtil.getBinding<DetailBaseBinding>(list.requireView())!!
        // The list fills in asynchronously. This polls for up to 10 s, idling the main looper each
        // time so results are delivered, until the first name is set. On timeout the loop just
        // ends and the assertions below fail.
        val end = System.currentTimeMillis() + 10_000
        while (binding.nameOne.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("晴", binding.nameOne.text.toString())
        assertEquals(6, binding.topList.adapter!!.itemCount)
    }
}
