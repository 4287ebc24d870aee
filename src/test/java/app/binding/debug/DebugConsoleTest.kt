package app.binding.debug

import android.content.DialogInterface
import android.text.InputType
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ServiceLocator
import app.kv.store2.KvStoreHolder
import app.sdk.config.SdkConfigProvider
import com.calrinex.debug.DebugActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DebugConsoleTest {

    /**
     * Taps the version row [taps] times (AgreementConfig.showAgreement hands each tap to this
     * provider) and gives back the dialog shown, if any.
     */
    private fun tap(activity: AppCompatActivity, taps: Int): AlertDialog? {
        val provider = ServiceLocator.get(SdkConfigProvider::class.java)
        // Each call counts as one tap on the version row.
        repeat(taps) { provider.showDebugDialog(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        // Null when no dialog has been shown in this test yet.
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    /**
     * Depth-first through the view tree; returns the first EditText found, or null.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    private fun enter(dialog: AlertDialog, password: String) {
        editText(dialog.window!!.decorView)!!.setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eightTapsAskThePasswordAndOnlyTodaysOpensTheConsole() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Seven taps show nothing; the eighth brings up the password dialog.
        assertNull(tap(activity, 7))
        val dialog = tap(activity, 1)!!
        assertTrue(dialog.isShowing)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, editText(dialog.window!!.decorView)!!.inputType)

        // The prefix alone is refused and starts no activity.
        enter(dialog, "PASSWORD_PREFIX")
        assertNull(shadowOf(activity).nextStartedActivity)

        tap(activity, 1)
        // The accepted password is the prefix followed by today's date as six digits: year, month
        // and day, two each.
        enter(dialog, "PASSWORD_PREFIX" + SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date()))
        assertEquals(DebugActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A right password also leaves a flag in the default MMKV.
        assertTrue(MMKV.defaultMMKV().decodeBool("verifiedConsolePassword", false))
    }

    @Test
    fun aPauseOverThreeSecondsCountsAgainAndANewScreenGetsItsOwnDialog() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        assertNull(tap(first.get(), 7))
        // 3100 ms is over the three-second gap, so the count starts again and this single tap is
        // not the eighth.
        Thread.sleep(3100)
        assertNull(tap(first.get(), 1))
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tap on the first screen does not carry over: seven here still show nothing, as eight
        // in all would otherwise.
        assertNull(tap(second, 7))
        assertTrue(tap(second, 1)!!.isShowing)
    }

    @Test
    fun logItemTurnsOnOpenLogInTheDebugStore() {
        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(android.mykwua.fwgykwio.R.id.ur9)!!
        // Measuring and laying out makes the RecyclerView create its rows; row 0 is the log item.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        assertTrue(KvStoreHolder.getInstance().forRepo("debug").getBoolean("openLog", false))
        controller.pause().stop().destroy()
    }
}
