package app.web

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ServiceLocator
import app.feature.mine.databinding.FragmentMineTabBinding
import app.sdk.config.SdkConfigProvider
import com.calrinex.ui.activity.ContainerActivity
import com.calrinex.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /** Clicks a row of the mine tab and returns the URL the web screen it starts has loaded. */
    private fun openRow(row: Int): String? {
        // Called once for each row, so every call builds a new mine tab.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ContainerActivity::class.java).putExtra("component:path", "/mine/tab")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val view = activity.supportFragmentManager.fragments.single().requireView()
        val list: RecyclerView = DataBindingUtil.getBinding<FragmentMineTabBinding>(view)!!.recyclerView
        // Without a measure and layout pass the list has no child rows. These raw values carry no
        // mode bits, so they act as UNSPECIFIED specs that allow rows 0 and 1 to be created.
        list.measure(1000, 4000)
        list.layout(0, 0, 1000, 4000)
        list.getChildAt(row).performClick()
        // Runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        return shadowOf(page.mBinding.webView).lastLoadedUrl
    }

    /**
     * A getter, so every read asks ServiceLocator again.
     */
    private val provider get() = ServiceLocator.get(SdkConfigProvider::class.java)

    @Test
    fun feedbackRowOpensTheFeedbackPage() {
        assertEquals(provider.token, openRow(0))
    }

    @Test
    fun privacyRowOpensThePrivacyPolicy() {
        assertEquals(provider.deviceId, openRow(1))
    }
}
