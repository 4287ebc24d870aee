/*
 * Serves the app's Environment as a HostRepository: getHost builds it on the first call and
 * returns that same instance afterwards. The debug flag comes from isDebugEnabled, which checks
 * for a marker file once and keeps the answer in AppContextHolder. That flag picks the debug or
 * release host strings and the environment type, and decides whether log debugging is forced on.
 * Each Environment that gets built is also posted to a LiveData so observers can react to it.
 */
package app.service.provider

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.AppContextHolder
import app.base.AppHolder
import app.kv.store2.KvStoreHolder
import app.sdk.config.SdkConfigProvider
import app.privacy.environment.Environment
import app.privacy.environment.EnvironmentType
import app.privacy.environment.Host
import app.privacy.environment.HostRepository
import app.common.event.ModuleLog
import app.util.router.ext.routerService
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder
import com.didi.drouter.annotation.Service
import java.io.File

/**
 *  环境服务区块
 *  该区块定义了应用的环境配置,作为独立服务被调用.
 */
@Service(
    function = [HostRepository::class],
    priority = 1,
    cache = 2
)
class EnvironmentService : HostRepository {
    /**
     * Key-value store opened under a decoded repository name; it is read only for the log-debug
     * switch when not in debug mode.
     */
    private val prefs = KvStoreHolder.getInstance().forRepo(
        NativeDecoder
            .decode(
                byteArrayOf(), 1
            )
    )

    override fun getSource(): String {
        return "EnvironmentService"
    }

    /**
     * Null until the first getHost call fills it; later calls skip the whole build.
     */
    private var config: Environment? = null
    /**
     * Receives the built Environment through postValue, so observers get it on the main thread
     * some time after getHost returns.
     */
    private val configLiveData = MutableLiveData<Environment>()

    override fun getHost(): Environment {
        if (config == null) {
            //根据debug状态选择不同的配置
            val localDebug = isDebugEnabled()

            // Only the first isDebugEnabled call touches the file system; these repeated calls
            // read the stored flag, so localDebug and isDebug agree.
            val isDebug = isDebugEnabled()
            val gatesHost = if (isDebug) {
                NativeDecoder.decode(
                    byteArrayOf(), 21
                )
            } else {
                NativeDecoder.decode(
                    byteArrayOf(), 21
                )
            }
            val ascribeHost = if (isDebug) {
                StringDecoder
                    .decode(
                        byteArrayOf(), 186
                    )
            } else {
                NativeDecoder
                    .decode(
                        byteArrayOf(), 232
                    )
            }
            val sensorHost = if (isDebug) {
                StringDecoder
                    .decode(
                        byteArrayOf(), 29
                    )
            } else {
                StringDecoder
                    .decode(
                        byteArrayOf(), 107
                    )
            }
            val businessHost = if (isDebug) {
                NativeDecoder
                    .decode(byteArrayOf(), 67)
            } else {
                // In release mode the host from the SdkConfigProvider found through the router is
                // used; if no such service is registered or its config has no host, the decoded
                // constant is used instead.
                SdkConfigProvider::class.java
                    .routerService(
                        "",
                        SdkConfigProvider::class.java, alias = ""
                    )?.loadConfig(AppHolder.app)
                    ?.host ?: NativeDecoder
                    .decode(byteArrayOf(), 171)
            }
            //根据调试状态决定环境类型
            val environmentType =
                if (isDebugEnabled()) EnvironmentType.DEV else EnvironmentType.RELEASE

            //调试模式下直接开启, 否则读取本地存储中的开关
            val logDebug = if (isDebugEnabled()) {
                 true
            } else {
                // Outside debug mode, log debugging is on only if the stored switch is set; a
                // missing key yields false.
                prefs.getBoolean(
                    StringDecoder
                        .decode(
                            byteArrayOf(),
                            206
                        ), false
                )
            }
            config = Environment(
                debug = localDebug,
                host = Host(gatesHost, ascribeHost, sensorHost, businessHost),
                environmentType = environmentType,
                logDebug = logDebug
            )
            configLiveData.postValue(config)
        }
        return config!!
    }

    override fun getHostLiveData(): MutableLiveData<Environment> {
        return configLiveData
    }

    override fun launch(context: Context, config: Environment?, debug: Boolean) {
        ModuleLog.logLaunch(this, context, debug)
    }

    /**
     * 判断是否为调试模式: 仅在首次调用时检查外部缓存目录下是否存在 .debug.on 文件, 之后返回缓存结果
     */
    private fun isDebugEnabled(): Boolean {
        if (AppContextHolder.firstLaunch.get()) {
            // compareAndSet lets only one caller flip firstLaunch to false and run the file check,
            // so the check happens once.
            if (AppContextHolder.firstLaunch.compareAndSet(AppContextHolder.firstLaunch.get(), false)) {
                val externalCacheDir =
                    (AppContextHolder.contextProvider.call() as Context).externalCacheDir
                // With no external cache directory available, debug mode is turned off instead of
                // failing.
                if(externalCacheDir == null) {
                    Log.w(
                        "Debuger",
                        "can not get cache dir"
                    )
                    AppContextHolder.initialized = false
                }else{
                    // Debug mode needs both the external cache directory and a .debug.on file
                    // inside it; if either is missing, the flag stays false.
                    AppContextHolder.initialized = externalCacheDir.exists() && File(externalCacheDir, ".debug.on").exists()
                }
            }
        }
        return AppContextHolder.initialized
    }

    override fun dismiss(
        context: Context,
        config: Environment?,
        debug: Boolean
    ) {
        ModuleLog.logDismiss(this, context, debug)
    }
}
