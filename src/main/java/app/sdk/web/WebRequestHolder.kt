package app.sdk.web

import android.content.Context
import android.content.Intent
import app.device.cache.ThreadSafeCache
import com.calrinex.web.WebViewActivity

/**
 * Hands a web page request to the web screen: the request waits in ThreadSafeCache under
 * "web.req", where WebViewActivity takes it, and the screen is started.
 */
object WebRequestHolder {

    class WebRequest(val url: String)

    fun save(context: Context, request: WebRequest) {
        /**
         * Stored before the screen starts, so WebViewActivity finds it. A second save made first
         * overwrites it.
         */
        ThreadSafeCache.instance.put("web.req", request)
        val intent = Intent(context, WebViewActivity::class.java)
        // The context may be the application's, which can only start a screen in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Same as save.
     */
    fun open(context: Context, request: WebRequest) = save(context, request)
}
