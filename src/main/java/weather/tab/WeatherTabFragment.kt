/*
 * Shows a weather tab as one page of six sections, each filled by a separately loaded component
 * fragment. It takes its WeatherViewModel from the host activity. On the first resume it asks
 * ComponentManager for each section by id and places every fragment it gets into the matching
 * container through the child fragment manager.
 */
package weather.tab

import android.weather.app.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.component.manager.ComponentManager
import app.viewmodel.BaseViewModel
import app.speech.tts.WeatherViewModel
import app.weather.tab.binding.WeatherTabBinding
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

/**
 * This path is the same string that WeatherTabService returns as its route.
 */
@Router(path = "/weather/weather/tab")
class WeatherTabFragment : BaseFragment<WeatherTabBinding, WeatherViewModel>(R.layout.fragment_weather_tab) {
  /**
   * Nothing is set up here, because the sections are added in onFirstResume.
   */
  override fun initView() {
  }

  override fun createViewModel(): WeatherViewModel {
    // Because the model is scoped to the activity, this tab shares one WeatherViewModel instance with
    // other fragments in that activity.
    return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
  }

  /**
   * Each lookup is separate: a null result leaves that container empty, and the remaining sections
   * are still loaded, in order from container1 to container6.
   */
  override fun onFirstResume() {
    val binding = mBinding
    ComponentManager.loadComponent("002007004")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container1.id, it)
    }
    ComponentManager.loadComponent("002006003")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container2.id, it)
    }
    ComponentManager.loadComponent("002004002")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container3.id, it)
    }
    ComponentManager.loadComponent("002009002")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container4.id, it)
    }
    ComponentManager.loadComponent("002012001")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container5.id, it)
    }
    ComponentManager.loadComponent("002003003")?.let {
      AppContextHolder.replaceFragment(childFragmentManager, binding.container6.id, it)
    }
  }
}
