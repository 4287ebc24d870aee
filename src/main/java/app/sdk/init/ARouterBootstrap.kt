package app.sdk.init

import android.app.Application
import android.util.Log
import app.kv.store2.SharedPrefsHolder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Runs ARouter's openLog, openDebug and init steps, clearing the route cache first when the stored
 * SDK version differs from cachedVersion.
 */
object ARouterBootstrap {
    @JvmField
    var cachedVersion: String = ""

    @JvmField
    var debugEnabled: Boolean = false

    @JvmStatic
    public fun initRouter(application: Application) {
        if (debugEnabled) {
            // 调试模式：打开日志与调试
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val sp = SharedPrefsHolder.sharedPrefs
            val appSdkVersionName = sp.getString("appSdk:code:ver", "") ?: ""
            // 版本变化时清除 ARouter 路由缓存
            if (appSdkVersionName != cachedVersion) {
                Log.i(
                    "BaseLibManager",
                    "clear arouter caches. $appSdkVersionName -> $cachedVersion"
                )
                // Blanking the stored version name and code makes ARouter treat the next start as
                // a new install and rebuild its route map instead of using cached routes.
                application.getSharedPreferences("SP_AROUTER_CACHE", 0)
                    .edit()
                    .putString("LAST_VERSION_NAME", "")
                    .putInt("LAST_VERSION_CODE", 0)
                    .clear()
                    .apply()
            }
        }
        run {
            // ARouter.init is a no-op once the router has been initialized; it loads the routes
            // before fetching the interceptor service through the router.
            ARouter.init(application)
        }
    }
}
