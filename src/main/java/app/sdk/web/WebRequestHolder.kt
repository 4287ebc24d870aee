package app.sdk.web

import android.content.Context
import app.cache.memory.MemoryCache

/**
 * Hands a web page request to the web screen, which takes it from the memory cache under
 * "web.req".
 */
object WebRequestHolder {

    class WebRequest(val url: String)

    fun save(context: Context, request: WebRequest) {
        MemoryCache.instance.put("web.req", request)
    }
}
