/*
 * Shows the air-quality index from a WeatherViewModel shared across the activity. initView starts
 * the view model with the view lifecycle, and initListener observes its realtime data, pushing
 * each AQI into a gauge view, a number label and a level name.
 */
package weather.ui.airquality

import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import app.component.base.BaseFragment
import app.databinding.air3.fragment.Air3FragmentHomeBindingBase
import app.speech.tts.WeatherViewModel
import app.viewmodel.BaseViewModel
import app.weather.util.WeatherUtils
import com.didi.drouter.annotation.Router

@Router(path = "/weather/cp/air_3")
class AirQualityFragment : BaseFragment<Air3FragmentHomeBindingBase, WeatherViewModel>(R.layout.si_) {

    /**
     * The ViewModel is scoped to the activity, so this fragment shares one WeatherViewModel instance with
     * other fragments of the same activity.
     */
    override fun createViewModel(): WeatherViewModel {
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }

    override fun initView() {
        viewModel.start(viewLifecycleOwner)
    }

    override fun initListener() {
        viewModel.realtimeData.observe(viewLifecycleOwner) {
            // 没有实时数据时不刷新
            val realtime = it?.realtime ?: return@observe
            // One integer feeds all three views, so the gauge, number and level label always
            // agree.
            val aqi = realtime.getAirQuality().getAqi().getChineseValue().toInt()
            binding.airView.setAirValue(aqi)
            binding.valueText.text = aqi.toString()
            binding.labelText.text = WeatherUtils.getAqiLevelName(aqi)
        }
    }

    private val binding: Air3FragmentHomeBindingBase
        get() = mBinding
}
