package app.binding.debug

import android.os.Looper
import android.widget.TextView
import app.activity.flow.AdvanceConfigRepo
import app.base.AppContextHolder
import app.binding.ServiceLocator
import app.privacy.advance.model.AdvanceCfg
import app.privacy.environment.EnvironmentType
import app.privacy.environment.HostRepository
import app.service.provider.EnvironmentService
import com.calrinex.debug.DebugActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EnvironmentTest {

    /** The environment a newly started process reads (the file is looked at once per process). */
    private fun freshEnvironment(): EnvironmentType {
        // Setting firstLaunch again makes getHost look at the flag file anew, as a new process
        // would.
        AppContextHolder.firstLaunch.set(true)
        return EnvironmentService().getHost().environmentType
    }

    @Test
    fun debugOnFileSelectsDevAndTheConsoleShowsEnvironmentAndAudit() {
        // The file's presence alone selects DEV; its content is never written.
        val flag = File(RuntimeEnvironment.getApplication().externalCacheDir, ".debug.on")
        flag.createNewFile()
        assertEquals(EnvironmentType.DEV, freshEnvironment())
        flag.delete()
        // Without the file the same lookup gives RELEASE.
        assertEquals(EnvironmentType.RELEASE, freshEnvironment())

        // The console shows the environment the app's HostRepository gives.
        val env = ServiceLocator.get(HostRepository::class.java).getHost()
        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.findViewById<TextView>(android.mykwua.fwgykwio.R.id.tea)!!
        // The title is built from the debug flag and type of that host.
        assertEquals("当前环境是否是debug:${env.debug}----环境类型：${env.environmentType}", title.text.toString())

        // Beside it, the audit and privacy flags of the advance config.
        AdvanceConfigRepo.configLiveData.value = AdvanceCfg()
        // Idles so the LiveData observer has updated the text before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val audit = activity.findViewById<TextView>(android.mykwua.fwgykwio.R.id.cb2)!!
        assertEquals("是否审核状态:false---\n 是否打开隐私协议:false---", audit.text.toString())
        controller.pause().stop().destroy()
    }
}
