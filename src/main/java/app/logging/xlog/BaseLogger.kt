/*
 * Base logger whose debug call adds an optional tag to the front of the message and passes it to
 * the shared ModularLogger, using the tag from getTag, which subclasses override.
 */
package app.logging.xlog

import androidx.collection.LruCache
import app.util.text.format.concatThree

open class BaseLogger {

    internal var lineSeparator: String?

    private val messageCache = LruCache<String, Any>(16)

    init {
        this.lineSeparator = System.getProperty("line.separator")
    }

    /**
     * 给个默认值，其实就是"api"。
     */
    open fun getTag(): String {
        return "api"
    }

    fun debug(tag: String, msg: String, exception: Throwable?) {
        @Suppress("NAME_SHADOWING")
        var msg = msg
        // For example, tag "net" with msg "hi" becomes "net; hi".
        if (tag.isNotEmpty()) {
            msg = concatThree(tag, "; ", msg)
        }
        ModularLogger.instance.log(android.util.Log.DEBUG, getTag(), msg, exception)
    }
}
