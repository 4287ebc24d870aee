package app.component.callback

import android.util.Log
import app.base.AppHolder as DLog
import com.didi.drouter.router.RouterCallback as ResultListener
import com.didi.drouter.router.Result as RouteResult

/**
 * Stateless listener that only logs the route states of a fragment route, and only when debug
 * logging is on.
 */
object FragmentLogCallback : ResultListener {
    override fun onResult(result: RouteResult) {
        if (DLog.isDebug) {
            Log.d("component", "DRouter加载fragment code:${result.routerSize}")
        }
    }
}
