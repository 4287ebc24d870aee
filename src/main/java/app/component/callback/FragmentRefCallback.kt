/*
 * Router callback that stores the route result's fragment into a caller-supplied Ref holder for
 * the caller to read.
 */
package app.component.callback

import com.didi.drouter.router.RouterCallback
import com.didi.drouter.router.Result
import kotlin.jvm.internal.Ref

class FragmentRefCallback(
    private val fragmentRef: Ref.ObjectRef<Any?>
) : RouterCallback {

    override fun onResult(result: Result) {

        // 加载结果回调
        fragmentRef.element = result.fragment
    }

}
