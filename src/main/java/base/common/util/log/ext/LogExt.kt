package base.common.util.log.ext

import android.util.Log
import app.base.AppHolder

/** Logs [msg] under the caller's class name, in debug builds only. */
fun printLog(owner: Any, msg: String) {
    if (AppHolder.isDebug) {
        // The tag is the simple class name, which is empty for anonymous classes.
        Log.d(owner.javaClass.simpleName, msg)
    }
}
