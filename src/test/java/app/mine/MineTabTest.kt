package app.mine

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ServiceLocator
import app.feature.mine.databinding.FragmentMineTabBinding
import app.privacy.service.PrivacyServiceClient
import app.storage.login.LoginDayStore
import app.ui.minecore.welcome.WelcomeDialogBackBinding
import app.compliance.service.ComplianceService
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private fun openTab(): Pair<ContainerActivity, FragmentMineTabBinding> {
        // ContainerActivity picks the fragment to show from the "component:path" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/mine/tab")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The tab must be the only fragment in the activity.
        val fragment = activity.supportFragmentManager.fragments.single()
        val binding = DataBindingUtil.getBinding<FragmentMineTabBinding>(fragment.requireView())!!
        // Measuring and laying out creates the rows; 4000 px leaves room for the fourth row.
        binding.recyclerView.measure(1000, 4000)
        binding.recyclerView.layout(0, 0, 1000, 4000)
        return activity to binding
    }

    private fun openWithdrawDialog(): Pair<ContainerActivity, WelcomeDialogBackBinding> {
        val (activity, binding) = openTab()
        // Child 3, the fourth row, opens the withdraw dialog.
        binding.recyclerView.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab: Fragment = activity.supportFragmentManager.fragments.single()
        // The dialog lives in the tab's child fragment manager under this tag.
        val dialog = tab.childFragmentManager.findFragmentByTag("WelcomeDialogBackFragment")!!
        return activity to DataBindingUtil.getBinding(dialog.requireView())!!
    }

    private fun consent() = ServiceLocator.get(PrivacyServiceClient::class.java) as ComplianceService

    @Test
    fun titleCountsTheDaysStored() {
        // A stored day count of 5 is shown as is in the title.
        LoginDayStore.save(LoginDayStore.LoginDay(System.currentTimeMillis(), 5))
        val (_, binding) = openTab()
        assertEquals("已与您相遇5天", binding.titleView.text.toString())
    }

    @Test
    fun cancelKeepsTheConsent() {
        consent().setAgreed(true)
        val (activity, dialog) = openWithdrawDialog()
        // contentView is the cancel action here; titleView below confirms.
        dialog.contentView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(consent().isCompliant())
        // Cancelling neither clears consent nor finishes the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun confirmClearsTheConsentAndEndsTheProcess() {
        consent().setAgreed(true)
        val (activity, dialog) = openWithdrawDialog()
        // exitProcess(0) goes to System.exit, which Robolectric cannot shadow: a SecurityManager refuses it instead.
        var exitStatus: Int? = null
        // checkPermission allows everything else; checkExit records the status and throws, so the
        // JVM keeps running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit") }
        })
        try {
            dialog.titleView.performClick()
        } catch (_: SecurityException) {
        } finally {
            // Removed in finally so the manager never outlives this click.
            System.setSecurityManager(null)
        }
        // The process was asked to end with status 0.
        assertEquals(0, exitStatus)
        assertFalse(consent().isCompliant())
        // The activity is already finishing when the exit is attempted.
        assertTrue(activity.isFinishing)
    }
}
