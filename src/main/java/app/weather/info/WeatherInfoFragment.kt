/*
 * Shows the current temperature, a weather icon and the city name, and opens city selection on
 * tap. The view model comes from the host activity, so its realtime and city data are shared with
 * anything else using that activity. initView starts it with the view lifecycle, initListener
 * mirrors its LiveData into the binding, and initData routes the select-city click to a
 * router-provided ContextCallback.
 */
package app.weather.info

import androidx.lifecycle.ViewModelProvider
import android.weather.app.R
import app.component.base.BaseFragment
import app.speech.tts.WeatherViewModel
import app.speech.tts.callback.ContextCallback
import app.util.crypto.strings.StringCipher
import app.util.text.format.routerService
import app.weather.info.databinding.WeatherInfoBinding
import app.weather.util.WeatherIcons
import common.kit.base.ui.ext.setClickListener
import com.didi.drouter.annotation.Router
import kotlin.math.roundToInt

@Router(path = "/weather/cp/info_4")
class WeatherInfoFragment : BaseFragment<WeatherInfoBinding, WeatherViewModel>(
    R.layout.x7o
) {
    override fun initListener() {
        viewModel.realtimeData.observe(viewLifecycleOwner) {
            // A null value or a missing realtime leaves the current views unchanged.
            it?.realtime?.let { realtime ->
                mBinding.temperatureText.text = realtime.getTemperature().roundToInt().toString()
                // 天气图标
                realtime.getSkycon()?.let { weatherId ->
                    val icon = WeatherIcons.getIconResource(weatherId)
                    android.util.Log.d("component", StringCipher.decrypt(byteArrayOf(), 212) + weatherId)
                    mBinding.weaIcon.setImageResource(icon)
                }
            }
        }

        viewModel.cityData.observe(viewLifecycleOwner) {
            mBinding.cityName.text = it.name
        }
    }

    /**
     * The lookup runs on first click; if the router has no implementation, the click does nothing.
     */
    private val contextCallback: ContextCallback? by lazy {
        routerService(ContextCallback::class.java).service
    }

    override fun createViewModel(): WeatherViewModel = ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

    override fun initView() {
        viewModel.start(viewLifecycleOwner)
    }

    override fun initData() {
        mBinding.selectCity.setClickListener {
            contextCallback?.setup(it.context)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
