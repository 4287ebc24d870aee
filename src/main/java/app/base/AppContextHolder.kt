/*
 * Gives process-wide access to the Application and to a replaceable context source, plus small
 * toast, click, fragment, routing and key-value helpers. Every context accessor goes through
 * contextProvider, which by default returns AppHolder.app. getApp and appInstance read
 * AppHolder.app directly, so AppHolder.app must be assigned before any of these are called, or the
 * lateinit read throws.
 */
package app.base

import common.kit.base.ui.ext.navigate
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.router.core.launcher.api.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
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
     * Backed by a plain Job, so a failing child coroutine cancels this scope and all of its other
     * children.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    class ApplicationProvider : Callable<Context> {
        override fun call(): Context {
            return AppHolder.app
        }
    }

    /**
     * This provider can be replaced. getContext, context and context() use a new provider at once,
     * but getApp and appInstance do not.
     */
    @JvmField
    var contextProvider: Callable<Context> = ApplicationProvider()

    /** 标识是否初始化 */
    @JvmField
    var initialized: Boolean = false

    /** 首次启动 */
    @JvmField
    val firstLaunch: AtomicBoolean = AtomicBoolean(true)

    @JvmStatic
    fun getContext(): Context = contextProvider.call()

    val context: Context
        /**
         * The JVM name is changed so that this getter's signature does not clash with the
         * getContext() function.
         */
        @JvmName("contextValue") get() = getContext()

    fun context(): Context = getContext()

    fun applicationContext(): Context = getContext().applicationContext

    fun getApp(): Application = AppHolder.app

    fun appInstance(): Application = AppHolder.app

    /** The screen's width in pixels. */
    fun getDesignScreenWidth(): Int = AppHolder.app.resources.displayMetrics.widthPixels

    fun showToast(msg: String) {
        // Uses the application context. Toast needs a thread with a Looper, which is normally the
        // main thread.
        Toast.makeText(AppHolder.app, msg, Toast.LENGTH_SHORT).show()
    }

    fun setOnClick(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener { onClick(it) }
    }

    fun replaceFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment) {
        // commitAllowingStateLoss lets this run after state has been saved, but the swap can then
        // be lost if the activity is restored.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /** A DRouter request for [path]. */
    fun build(path: String): Request = DRouter.build(path)

    /** Opens the fragment routed at [path] in a ContainerActivity. */
    fun navigate(context: Context, path: String) {
        context.navigate(path)
    }

    /**
     * service, lookup and findRouterService each build a new RouterService for apiType on every
     * call, and nothing is cached here.
     */
    fun <T> service(apiType: Class<T>): RouterService<T> = RouterService(apiType)

    fun <T> lookup(apiType: Class<T>): RouterService<T> = RouterService(apiType)

    /** The lookup of the service registered for [apiType]. */
    fun <T> findRouterService(apiType: Class<T>): RouterService<T> = RouterService(apiType)

    /** The stored string, or an empty one when nothing is stored under [key]. */
    fun KeyValueStore.readString(key: String): String = getString(key, "")
}
