package app.module.global.log

import android.util.Log

/**
 * Logs at error level under the fixed tag "component".
 */
fun logError(msg: String) {
    Log.e("component", msg)
}
