package app.info

import android.os.Build
import app.binding.ServiceLocator
import app.core.sdk.tracker.BizParamsProvider
import app.sdk.config.SdkConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceInfoServiceTest {

    @Test
    fun configGivesTheInstalledAppAndDevice() {
        val app = RuntimeEnvironment.getApplication()
        val provider = ServiceLocator.get(SdkConfigProvider::class.java)
        // loadConfig is expected to give a config for the running app.
        val config = provider.loadConfig(app)!!
        assertEquals(app.packageName, config.pkgName)
        // The app name is the string behind the application's label resource.
        assertEquals(app.getString(app.applicationInfo.labelRes), config.appName)
        // These are the version name and code of the package under test.
        assertEquals("1.0", config.appVersion)
        assertEquals(1, config.appVersionCode)
        assertEquals(Build.BRAND, config.brand)
        assertEquals(Build.MODEL, config.model)
        // The request parameters: every key is a hidden string, so they fall on one entry.
        val params = ServiceLocator.get(BizParamsProvider::class.java).getParams()!!
        assertEquals(mapOf("" to params.apkVersion), provider.getExtras(app))
    }
}
