/*
 * Routed fragment that, on its first resume, loads a component by a fixed id through
 * ComponentManager and places it into the binding's container with the child fragment manager. Its
 * view model is shared with the host activity, and the view setup is empty.
 */
package app.feature.eyetab

import android.host.client.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.component.manager.ComponentManager
import app.feature.eyetab.databinding.EyeTabBinding
import app.viewmodel.EmptyVm
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

@Router(path = "/common/eye/tab")
class EyeTabFragment : BaseFragment<EyeTabBinding, EmptyVm>(R.layout.fragment_eye_tab) {

    override fun createViewModel(): EmptyVm {
        return ViewModelProvider(requireActivity()).get(EmptyVm::class.java)
    }

    override fun initView() {
    }

    override fun onFirstResume() {
        val fragment = ComponentManager.loadComponent("010008001")
        // When no component comes back for the id, the container stays empty and nothing is
        // reported.
        if (null != fragment) {
            AppContextHolder.replaceFragment(childFragmentManager, mBinding.fragmentContainer.id, fragment)
        }
    }

}
