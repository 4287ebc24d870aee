/*
 * Entry screen routed at /common/cp/eye_1. A click on its text view navigates to
 * /eye/fragment/detail, the route EyeDetailFragment registers, and that click is bound in initData
 * while initView sets nothing up.
 */
package app.ui.eye

import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.ui.binding.eye.layout.EyeStartBinding
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyVm
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

@Router(path = "/common/cp/eye_1")
class EyeStartFragment : BaseFragment<EyeStartBinding, BaseViewModel>(R.layout.eye1_fragment_home) {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[EmptyVm::class.java]

    override fun initView() {

    }

    override fun initData() {
        AppContextHolder.setOnClick(mBinding.textView) {
            AppContextHolder.navigate(it.context, "/eye/fragment/detail")
        }
    }
}
