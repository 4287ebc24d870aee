package app.modular.bootstrap

import android.content.Context

/**
 * 为 [ModularApplication] 提供自定义 Application 生命周期扩展的能力。
 */
interface ModuleLifecycle {

    /**
     * 注入上下文到 Application 中
     */
    fun attachContext(base: Context)

    /**
     * 程序终止的时候执行
     */
    fun onTerminate()

    /**
     * 程序创建的时候执行
     */
    fun onCreate()

    /**
     * 低内存的时候执行
     */
    fun onLowMemory()

    /**
     * 程序在内存清理的时候执行
     */
    fun onTrimMemory(level: Int)

}
