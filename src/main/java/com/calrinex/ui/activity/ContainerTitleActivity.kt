/*
 * Adds a toolbar to the container host: it inflates a titled layout, routes fragments into its
 * frame and mirrors title changes onto the toolbar.
 */
package com.calrinex.ui.activity

import android.appshell.res.R
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.privacy.click.BackPressClickListener
import app.databinding.layout2.OpenActivityContainerTitleBindingBase

class ContainerTitleActivity : ContainerActivity() {
    lateinit var mBinding: OpenActivityContainerTitleBindingBase

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // Does not call super, so the parent's window setup is replaced; the binding must exist
        // before initView reads containerId.
        mBinding = DataBindingUtil.setContentView(this, R.layout.o6n)
        mBinding.toolbar.setNavigationOnClickListener(BackPressClickListener(this))
    }

    override val containerId: Int
        get() = mBinding.frameContainer.id

    /**
     * Both overloads update the activity title and the toolbar so the two stay in sync.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mBinding.toolbar.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.toolbar.title = title
    }
}
