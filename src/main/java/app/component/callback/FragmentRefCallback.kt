package app.component.callback

import com.didi.drouter.router.RouterCallback as ResultListener
import com.didi.drouter.router.Result as RouteResult
import kotlin.jvm.internal.Ref

/**
 * Stores the routed fragment in the shared ref; the caller sees it only after this callback has
 * run.
 */
class FragmentRefCallback(
    private val fragmentRef: Ref.ObjectRef<Any?>
) : ResultListener {

    override fun onResult(result: RouteResult) {

        // 加载结果回调
        fragmentRef.element = result.fragment
    }

}
