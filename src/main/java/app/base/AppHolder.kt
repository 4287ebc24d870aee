package app.base

import android.app.Application

/**
 * 全局 Application
 *
 */

object AppHolder {
    /** 应用实例 */
    lateinit var app: Application

    @JvmStatic
    fun getApplication(): Application = app

    /**
     * False until something assigns it.
     */
    @JvmField
    var debuggable: Boolean = false

    /** Set from the debug flag handed to the SDK initializers; gates the debug logs. */
    @JvmField
    var ready: Boolean = false

    val isDebug: Boolean
        get() = debuggable

    val isDebuggable: Boolean
        get() = debuggable

    val isReady: Boolean
        get() = ready
}
