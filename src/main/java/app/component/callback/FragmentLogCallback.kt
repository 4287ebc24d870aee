/*
 * Router callback that logs a fragment route result's routerSize, only when AppHolder.isDebug is
 * true, and does nothing else.
 */
package app.component.callback

import android.util.Log
import app.base.AppHolder
import com.didi.drouter.router.RouterCallback
import com.didi.drouter.router.Result

object FragmentLogCallback : RouterCallback {
    override fun onResult(result: Result) {
        if (AppHolder.isDebug) {
            Log.d("component", "DRouter加载fragment code:${result.routerSize}")
        }
    }
}
