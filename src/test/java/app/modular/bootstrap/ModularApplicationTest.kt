package app.modular.bootstrap

import org.robolectric.RuntimeEnvironment
import android.util.Log
import app.base.AppHolder
import app.logging.xlog.ModularLogger
import app.storage.login.LoginDayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ModularApplicationTest {

    @Test
    fun startAttachesTheSdkAndCountsTheFirstDay() {
        val app = RuntimeEnvironment.getApplication()
        // Starting the Application sets AppHolder.app to this same instance.
        assertSame(app, AppHolder.app)
        // A first start counts as day 1 in the login-day store.
        assertEquals(1, LoginDayStore.load()?.day)
    }

    @Test
    fun theFirstLogMayComeFromABackgroundThread() {
        var failure: Throwable? = null
        // Any throw in the worker thread is captured; join ensures it is set before the check.
        thread { failure = runCatching { ModularLogger().log(Log.INFO, "test", "from a worker", null) }.exceptionOrNull() }.join()
        assertNull(failure)
    }
}
