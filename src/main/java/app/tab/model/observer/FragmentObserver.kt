/*
 * DRouter callback that copies the routed Result's fragment into the shared Ref holder, where the
 * caller reads it afterwards.
 */
package app.tab.model.observer

import androidx.fragment.app.Fragment
import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback
import kotlin.jvm.internal.Ref

class FragmentObserver(private val fragmentRef: Ref.ObjectRef<Fragment?>) : RouterCallback {

    override fun onResult(result: Result) {
        fragmentRef.element = result.fragment
    }
}
