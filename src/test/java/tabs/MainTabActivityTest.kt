package tabs

import com.y.jtr.MainTabActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {

    /** The main screen binds its layout djd, whose binding the app mapper hands out only for a hidden tag (LayoutBinderMapper.java:80). */
    @Test
    fun theMainScreenStopsOnTheHiddenTagOfItsBinding() {
        var stop: Throwable? = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(MainTabActivity::class.java).setup()
        }
        // Walks the causes to the first IllegalArgumentException. If there is none, the !! fails
        // the test.
        while (stop != null && stop !is IllegalArgumentException) stop = stop.cause
        // Ties the exception to the app mapper and not to some other argument check.
        assertTrue(stop!!.stackTrace.any { it.className == "app.binding2.LayoutBinderMapper" })
    }
}
