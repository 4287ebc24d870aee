package app.binding.debug

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.SimpleViewModel
import app.binding.debug.layout.BaseTitleBinding
import app.privacy.advance.AdvanceCfgHolder

class AuditStatusFragment : BaseBindingFragment<BaseTitleBinding, BaseViewModel>() {
    val binding get() = mBinding

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutRes(): Int = R.layout.ofu

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SimpleViewModel::class.java]

    override fun initData() {
        // With the fragment as owner, the title updates only while it is started and stops once it
        // is destroyed.
        AdvanceCfgHolder.getAdvanceCfgLiveData().observe(this, AuditObserver(this))
    }

}
