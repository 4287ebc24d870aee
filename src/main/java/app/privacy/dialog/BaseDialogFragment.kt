/*
 * Wraps dialog content creation so the view is built once per fragment instance and reused on
 * every later onCreateView. It also turns repeat show calls into no-ops while the fragment is
 * already added. Subclasses supply the view through createView, which is called only when no
 * cached view exists.
 */
package app.privacy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.core.base.lifecycle.FragmentLifecycleHolder

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Holds the first non-null view from createView; if createView returns null, the next
     * onCreateView asks again.
     */
    private var cachedView: View? = null

    /**
     * Built on first access, with this fragment passed to FragmentLifecycleHolder.
     */
    protected val lazyHelper by lazy { FragmentLifecycleHolder(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var cached = cachedView
        if (cached != null) {
            val parent = cached.parent
            // The fragment manager re-adds the returned view to a container, and a view that still
            // has a parent would make that add throw IllegalStateException.
            if (parent != null && parent is ViewGroup) parent.removeView(cached)
            return cached
        }
        cachedView = createView(inflater, container, savedInstanceState)
        return cachedView
    }

    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    /**
     * 防重复弹出
     * 这里增加一个显示状态的判断
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns 0 instead of a commit id when the fragment is already added, so nothing is
        // committed twice.
        return if (!isAdded) {
            super.show(transaction, tag)
        } else {
            0
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }


}
