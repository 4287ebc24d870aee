/*
 * Router callback for component loading: in debug builds it logs the component id, route path and
 * routerSize, then stores the result's fragment into the Ref holder the loader reads afterwards.
 */
package app.component.manager

import android.util.Log
import app.base.AppHolder
import com.didi.drouter.router.RouterCallback
import com.didi.drouter.router.Result
import kotlin.jvm.internal.Ref

class ComponentLoadCallback(
    private val componentId: Any,
    private val routerPath: String,
    private val fragmentRef: Ref.ObjectRef<Any?>
): RouterCallback {

    override fun onResult(result: Result) {
        if (AppHolder.isDebug) {
            Log.d("ComponentManager","loadComponent: id:$componentId  router:$routerPath  states:${result.routerSize}")
        }

        // 加载结果回调
        fragmentRef.element = result.fragment
    }

}
