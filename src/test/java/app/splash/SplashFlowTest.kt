package app.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.activity.flow.AdvanceConfigRepo
import app.binding.ServiceLocator
import app.databinding.splash.EmptyFragment
import app.kv.store2.KvStoreHolder
import app.privacy.service.PrivacyServiceClient
import app.tab.holder.PrivacyDialog
import com.th.z.HostActivity
import com.y.jtr.MainTabActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: HostActivity
    private lateinit var splash: EmptyFragment

    @Test
    fun refusingConsentFinishesAndStoresNothing() {
        // Consent not agreed yet, so the splash must show the privacy dialog.
        ServiceLocator.get(PrivacyServiceClient::class.java).setAgreed(false)
        start()
        waitFor { dialog() != null }
        // contentView refuses; titleView, in the next test, accepts.
        dialog()!!.getBinding().contentView.performClick()
        waitFor { activity.isFinishing }
        assertFalse(consentStored())
        // Refusing asks for no permission and opens no main screen.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertFalse(mainOpened())
    }

    @Test
    fun acceptingConsentStoresItThenGrantedPermissionAndProgressOpenMain() {
        ServiceLocator.get(PrivacyServiceClient::class.java).setAgreed(false)
        // The kept config is loaded before start so the splash finds it already held.
        auditConfig()
        start()
        waitFor { dialog() != null }
        dialog()!!.getBinding().titleView.performClick()
        // Consent is stored as soon as accept is clicked, before any permission answer.
        assertTrue(consentStored())
        answerPermission(PackageManager.PERMISSION_GRANTED)
        waitFor { mainOpened() }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondStartWithConsentStoredShowsNoDialogAndGoesOnWhenPermissionDenied() {
        // Consent already stored, so no dialog should appear.
        ServiceLocator.get(PrivacyServiceClient::class.java).setAgreed(true)
        // Location granted earlier does not stand in for the phone-state permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        auditConfig()
        start()
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertNull(dialog())
        waitFor { mainOpened() }
        assertTrue(activity.isFinishing)
    }

    private fun start() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // HostActivity's route to its splash fragment is a hidden string, so its onCreate stops there; the fragment is placed as BaseSplashActivity.onCreate places it.
        runCatching { controller.create() }
        activity = controller.get()
        // Placed under "splash_fragment_tag" in android.R.id.content.
        splash = EmptyFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, splash, "splash_fragment_tag").commitAllowingStateLoss()
        // The rest of the lifecycle runs after the fragment is placed, so it starts and resumes
        // with the activity.
        controller.start().resume().visible()
    }

    /** A config kept from an earlier sync, in the app's own format: audit not passed, policy agreed. */
    private fun auditConfig() {
        KvStoreHolder.getInstance().putString(
            "key:advance:config:data",
            """{"code":1,"msg":"","data":{"audit_state":0,"privacy_policy":1}}"""
        )
        // Loads the kept answer into AdvanceConfigRepo; the idle delivers what it posts to the
        // main thread.
        runBlocking { AdvanceConfigRepo.advanceConfig(false) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun answerPermission(result: Int) {
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission is asked for: READ_PHONE_STATE.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        // Granted first so a later check of the permission agrees with the result delivered.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The result goes straight to the activity with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /**
     * Drains started activities until a match or until none are left; entries after a match stay
     * queued.
     */
    private fun mainOpened() = generateSequence { shadowOf(app).nextStartedActivity }
        .any { it.component?.className == MainTabActivity::class.java.name }

    /**
     * Null when the dialog is missing or more than one is present.
     */
    private fun dialog() = splash.childFragmentManager.fragments.filterIsInstance<PrivacyDialog>().singleOrNull()

    /**
     * Consent lives in the "modular:compliance" repo under "compliance", false when never stored.
     */
    private fun consentStored() = KvStoreHolder.getInstance().forRepo("modular:compliance").getBoolean("compliance", false)

    /** Runs the main looper along with the real clock the splash's timers use, until done. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 20 s; each step sleeps 50 ms of real time and advances the looper clock
        // by 50 ms.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
