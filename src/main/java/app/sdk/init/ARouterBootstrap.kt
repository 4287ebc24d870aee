package app.sdk.init

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.kv.store2.SharedPrefsHolder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher._ARouter
import com.alibaba.android.arouter.utils.Consts
import com.alibaba.android.arouter.utils.DefaultLogger

/**
 * Replicates ARouter's openLog, openDebug and init steps inline by writing the launcher's fields
 * directly, so those fields must stay set in the same order the library expects.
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
            synchronized(ARouter::class.java) {
                synchronized(_ARouter::class.java) {
                    DefaultLogger.isShowLog = true
                    (_ARouter.logger as DefaultLogger).info(Consts.TAG, "ARouter openLog")
                }
            }
            synchronized(ARouter::class.java) {
                synchronized(_ARouter::class.java) {
                    _ARouter.debuggable = true
                    (_ARouter.logger as DefaultLogger).info(Consts.TAG, "ARouter openDebug")
                }
            }
        } else {
            val sp = SharedPrefsHolder.sp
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
            // Guard makes repeated calls no-ops once both init flags are set.
            if (!ARouter.hasInit) {
                ARouter.logger = _ARouter.logger
                (ARouter.logger as DefaultLogger).info(Consts.TAG, "ARouter init start.")
                synchronized(_ARouter::class.java) {
                    _ARouter.mContext = application
                    LogisticsCenter.init(application, _ARouter.executor)
                    (_ARouter.logger as DefaultLogger).info(
                        Consts.TAG,
                        "ARouter init success!"
                    )
                    // Must be set before the interceptor lookup below, since navigation checks
                    // that the router has been initialized.
                    _ARouter.hasInit = true
                    _ARouter.mHandler = Handler(Looper.getMainLooper())
                }
                ARouter.hasInit = true
                // The interceptor service is fetched through the router itself, so it only
                // resolves after LogisticsCenter has loaded the routes.
                if (ARouter.hasInit) _ARouter.interceptorService =
                    ARouter.getInstance().build("/arouter/service/interceptor")
                            .navigation() as InterceptorService
                (_ARouter.logger as DefaultLogger).info(
                    Consts.TAG,
                    "ARouter init over."
                )
            }
        }
    }
}
