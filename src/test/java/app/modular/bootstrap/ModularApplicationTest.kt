package app.modular.bootstrap

import org.robolectric.RuntimeEnvironment
import app.base.AppHolder
import app.storage.login.LoginDayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModularApplicationTest {

    @Test
    fun startAttachesTheSdkAndCountsTheFirstDay() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppHolder.app)
        assertEquals(1, LoginDayStore.load()?.day)
    }
}
