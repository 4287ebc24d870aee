/*
 * Runs at application attach. It stores the application and debug flag in AppHolder, initializes
 * MMKV if needed, and hooks ActivityTracker into both activity and process lifecycles. It then
 * keeps a stored count of the local days the app was opened, saving the record only when it is new
 * or a new local day has begun since its last update.
 */
package app.feature.splash.owner

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.ProcessLifecycleOwner
import app.databinding.second.ActivityTracker
import app.base.AppHolder
import app.sdk.host.SdkInitializer
import app.storage.login.LoginDayStore
import app.storage.login.LoginDayStore.LoginDay
import com.didi.drouter.annotation.Service
import com.tencent.mmkv.MMKV
import java.util.TimeZone

@Service(cache = 2, function = [SdkInitializer::class])
class AppInitService : SdkInitializer {
    override fun setDebug(debug: Boolean) {
        AppHolder.ready = debug
    }

    override fun attach(application: Application) {
        AppHolder.app = application
        // Skipped when MMKV already has a root directory, so an earlier initialization is kept.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
        }
        val tracker = ActivityTracker
        application.registerActivityLifecycleCallbacks(tracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(tracker)
        // 应用打开日期更新
        var loginDay = LoginDayStore.load()
        if (null == loginDay) {
            loginDay = LoginDay(System.currentTimeMillis(), 1)
        } else {
            val updateTime = loginDay.time
            val offset = TimeZone.getDefault().rawOffset.toLong()
            // Start of the local day following the last update
            val nextDayTime = updateTime + DateUtils.DAY_IN_MILLIS - (updateTime + offset) % DateUtils.DAY_IN_MILLIS
            if (System.currentTimeMillis() >= nextDayTime) {
                loginDay.time = System.currentTimeMillis()
                loginDay.day++
            } else {
                // On the same local day the record is not saved, so time keeps the first opening
                // of that day.
                return
            }
        }
        LoginDayStore.save(loginDay)
    }
}
