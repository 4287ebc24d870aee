package app.net.headers

import app.core.sdk.tracker.SdkModule

/**
 * Supplies header key-value pairs and also carries the SdkModule lifecycle and source id.
 */
interface HeaderSource : SdkModule {

    /**
     * 获取请求头键值对
     */
    fun getHeaders(): Map<String, String>?
}
