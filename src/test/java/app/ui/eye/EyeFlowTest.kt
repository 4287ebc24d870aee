package app.ui.eye

import android.content.Intent
import android.mykwua.fwgykwio.R
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.feature.eyetab.EyeTabFragment
import app.ui.binding.eye.layout.EyeDialogBinding
import app.ui.binding.eye.layout.EyeStartBinding
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EyeFlowTest {

    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun tracksLastHalfASecond() {
        // Every player the shadow creates reports a 500 ms duration and no preparation delay, so a
        // track ends once the looper has advanced 500 ms. The 500 ms steps below depend on this
        // value.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Keeps the players in the order they were created, so players.last() is the one the
        // current page started.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    private fun open(path: String, intent: Intent? = null): ContainerActivity {
        // A given intent is used as it is. The path extra goes only on the default intent, because
        // putExtra binds to the Intent constructor call and not to the elvis result.
        val start = intent ?: Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", path)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, start).setup().get()
        // Runs the posted fragment transactions so that fragments can be read right after.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The tab loads component 010008001, the start screen, whose start button opens the exercise. */
    @Test
    fun theTabShowsTheStartScreenWhoseStartOpensTheExercise() {
        val tab = open("/common/eye/tab").supportFragmentManager.fragments.single() as EyeTabFragment
        val start = tab.childFragmentManager.fragments.single() as EyeStartFragment
        DataBindingUtil.getBinding<EyeStartBinding>(start.requireView())!!.textView.performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/eye/fragment/detail", next.getStringExtra("component:path"))
        // The empty path is ignored here because next is passed in as the intent.
        assertTrue(open("", next).supportFragmentManager.fragments.single() is EyeDetailFragment)
    }

    /** Each page plays its own track; when a track ends the pager moves on, and after the last the exit dialog closes the screen. */
    @Test
    fun eachTrackEndMovesThePagerOnAndTheLastOneEndsInTheExitDialog() {
        val activity = open("/eye/fragment/detail")
        val detail = activity.supportFragmentManager.fragments.single() as EyeDetailFragment
        val looper = shadowOf(Looper.getMainLooper())
        // 200 ms is less than a track's 500 ms, so the first track has started but not yet ended.
        looper.idleFor(Duration.ofMillis(200))

        listOf(R.raw.sak, R.raw.lou, R.raw.k0, R.raw.clg).forEachIndexed { page, track ->
            assertEquals(page, detail.mBinding.viewPager.currentItem)
            val player = players.last()
            assertEquals(track, player.sourceResId)
            assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
            // Advancing by a full track length ends this track and lets the pager move to the next
            // page.
            looper.idleFor(Duration.ofMillis(500))
        }

        val dialog = detail.childFragmentManager.fragments.single() as EyeExitDialogFragment
        DataBindingUtil.getBinding<EyeDialogBinding>(dialog.requireView())!!.textView.performClick()
        // Runs the work posted by the click before isFinishing is checked.
        looper.idle()
        assertTrue(activity.isFinishing)
    }
}
