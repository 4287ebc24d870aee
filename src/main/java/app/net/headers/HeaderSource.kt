package app.net.headers

import app.core.sdk.tracker.Tracker

/**
 * Supplies header key-value pairs and also carries the Tracker lifecycle and source id.
 */
interface HeaderSource : Tracker {

    /**
     * 获取请求头键值对
     */
    fun getHeaders(): Map<String, String>?
}
