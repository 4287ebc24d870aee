package app.modular.bootstrap

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.work.Configuration

/**
 * 为我们提供自定义 Application 生命周期扩展的能力
 */
open class ModularApplication : Application(), Configuration.Provider {

    /**
     * 在懒加载模式下延时初始化
     */
    private val lifecycle: ModuleLifecycle by lazy {
        // Created on first access, which is attachBaseContext, so the delegate exists before
        // onCreate runs.
        DefaultDelegate(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed before the delegate is touched, so classes it loads from secondary
        // dex files can resolve.
        MultiDex.install(this)
        lifecycle.attachContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        lifecycle.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lifecycle.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        lifecycle.onTerminate()
    }

    /**
     * WorkManager starts on demand from this configuration: the app has no merged manifest that
     * would start it through androidx.startup.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        lifecycle.onTrimMemory(level)
    }

}
