/*
 * Hosts a tab page whose content is a component loaded on first resume. The fragment itself sets
 * up no views and uses an empty view model.
 */
package weather.baike.tab

import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.component.manager.ComponentManager
import app.base.AppContextHolder
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyVm
import com.didi.drouter.annotation.Router
import weather.baike.tab.binding.BaikeTabBinding

@Router(path = "/weather/weather_baike/tab")
class BaikeTabFragment : BaseFragment<BaikeTabBinding, BaseViewModel>(R.layout.pq) {
    private val binding get() = mBinding

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyVm::class.java)
    }

    override fun initView() {

    }

    override fun onFirstResume() {
        // When loadComponent returns null, the container stays empty and no error is shown.
        // Otherwise the component replaces whatever is in the container, using the child fragment
        // manager.
        ComponentManager.loadComponent("002015001")?.let {
            //把组件页面放入容器
            AppContextHolder.replaceFragment(childFragmentManager, binding.container.id, it)
        }
    }
}
