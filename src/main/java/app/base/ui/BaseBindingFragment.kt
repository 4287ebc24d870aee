/*
 * Gives BaseFragment a view inflated through data binding. The binding is created only when
 * BaseFragment has no cached view, so one binding serves every view recreation. Its lifecycle
 * owner is set on each onCreateView and cleared on onDestroyView, and the binding is unbound in
 * onDestroy.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var mBinding: T

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This runs after super, so mBinding is either freshly assigned by inflateView or still
        // holds the earlier binding of the reused view.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached rootView is still held by BaseFragment and reused with its binding, so the
        // binding is unbound only when the fragment goes.
        mBinding.lifecycleOwner = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before its view was ever created.
        if (this::mBinding.isInitialized) mBinding.unbind()
    }


}
