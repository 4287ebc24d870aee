package app.tab.model.observer

import androidx.fragment.app.Fragment
import com.didi.drouter.router.Result as ResultEvent
import com.didi.drouter.router.RouterCallback as ResultListener
import kotlin.jvm.internal.Ref

/**
 * Writes the fragment from each result into the shared ref, so the caller reads the latest one
 * after the callback.
 */
class FragmentObserver(private val fragmentRef: Ref.ObjectRef<Fragment?>) : ResultListener {

    override fun onResult(resultEvent: ResultEvent) {
        fragmentRef.element = resultEvent.fragment
    }
}
