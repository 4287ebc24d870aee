package app.binding.debug

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.SimpleViewModel
import app.binding.debug.layout.BaseTitleBinding
import app.privacy.advance.AdvanceCfgHolder

class AuditStatusFragment : BaseBindingFragment<BaseTitleBinding>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_audit_status

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SimpleViewModel::class.java]

    override fun observeViewModel() {
        AdvanceCfgHolder.client.advanceCfgLiveData.observe(this, AuditObserver(this))
    }

}
