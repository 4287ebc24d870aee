package app.base

import android.app.Application

/**
 * 全局 Application
 *
 */

object AppHolder {
    /** 应用实例 */
    lateinit var app: Application

    /**
     * False until something assigns it.
     */
    @JvmField
    var debuggable: Boolean = false
}
