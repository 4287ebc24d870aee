/*
 * Inflates the layout as a data-binding content view and ties it to this activity's lifecycle
 * before BaseActivity.onCreate runs, so mBinding exists when onPreCreate and initView are called.
 */
package app.base.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : app.base.ui.BaseActivity() {

    lateinit var mBinding: T

    abstract fun getLayoutRes(): Int

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        mBinding.lifecycleOwner = this

        super.onCreate(savedInstanceState)
    }


}
