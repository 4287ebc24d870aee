/*
 * Caches the first inflated view in rootView and returns it on later onCreateView calls, so a
 * recreated view is the same object. isNewView records whether the current view was just inflated.
 * initData and initOnce run only for a fresh view, while onViewReady and onActivityReady run every
 * time.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    var isNewView = false
    var rootView: View? = null

    abstract fun getLayoutRes(): Int

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View?
        val rootView = rootView
        if (rootView != null) {
            // Reuse the cached view after detaching it from its previous parent
            isNewView = false
            val parent = rootView.parent
            // Adding a view that already has a parent throws, so the view is detached from its old
            // container first.
            if (parent is ViewGroup) parent.removeView(rootView)
            view = rootView
        } else {
            // If inflateView returns null, rootView stays null and the next call inflates again.
            view = inflateView(inflater, container)
            this.rootView = view
            this.isNewView = true
        }

        return view
    }

    open fun onActivityReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityReady()
        if (isNewView)
            initOnce()
    }

    open fun initOnce() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewReady()

        if (isNewView)
            initData()
    }

    abstract fun initData()

    open fun onViewReady() {}
}
