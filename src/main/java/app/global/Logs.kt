package app.global

import android.util.Log

/**
 * Writes at debug level under the same "component" tag the feeds use.
 */
fun logd(msg: String) {
    Log.d("component", msg)
}
