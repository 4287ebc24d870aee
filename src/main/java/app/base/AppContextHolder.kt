package app.base

import android.annotation.SuppressLint
import android.content.Context
import app.kv.store.KeyValueStore
import app.router.core.service.RouterService
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 应用上下文处理器
 *
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    /**
     * Shared scope on the Default dispatcher; its Job is never cancelled here, so it lives as long
     * as the process.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    class ApplicationProvider : Callable<Context> {
        override fun call(): Context {
            // Reads AppHolder.app, which throws if that property was not set before the first
            // call.
            return AppHolder.app
        }
    }

    /**
     * Replaceable so another Context source can be plugged in.
     */
    @JvmField
    var contextProvider: Callable<Context> = ApplicationProvider()

    /** 标识是否初始化 */
    @JvmField
    var initialized: Boolean = false

    /** 首次启动 */
    @JvmField
    val firstLaunch: AtomicBoolean = AtomicBoolean(true)

    /** The lookup of the service registered for [apiType]. */
    fun <T> findRouterService(apiType: Class<T>): RouterService<T> = RouterService(apiType)

    /** The stored string, or an empty one when nothing is stored under [key]. */
    fun KeyValueStore.readString(key: String): String = getString(key, "")
}
