/*
 * Turns the realtime wind speed into a five-slot level gauge in a horizontal list and shows the
 * speed as a span-formatted title. initView starts the shared WeatherViewModel and sets up the
 * list, then initListener redraws both from each realtimeData update.
 */
package weather.wind

import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.base.BaseFragment
import app.databinding.second.SpanBuilder
import app.viewmodel.BaseViewModel
import app.speech.tts.WeatherViewModel
import com.didi.drouter.annotation.Router
import app.binding.wind1.layout.WindBinding
import kotlin.math.roundToInt

@Router(path = "/weather/cp/wind_1")
class WindFragment: BaseFragment<WindBinding, WeatherViewModel>(R.layout.afk) {

    private val adapter by lazy {
        WindAdapter()
    }

    override fun initView() {
        // Starts the view model against the view lifecycle, so its observers stop with the
        // fragment's view.
        viewModel.start(viewLifecycleOwner)
        binding.run {
            recyclerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerList.adapter = adapter
        }
    }

    override fun initListener() {
        viewModel.realtimeData.observe(viewLifecycleOwner) {
            // Null updates, or updates without realtime data, leave the current display unchanged.
            val realTime = it?.realtime ?: return@observe
            val wind = realTime.getWind()
            // The speed is rounded before banding, for example 28.6 → 29, which falls in level 3
            // rather than 2.
            val speed = wind.speed.roundToInt()
            // Wind level 1..5 by speed in km/h, 0 when outside all ranges
            val level = when(speed) {
                in 0 until 12 -> 1
                in 12 until 29 -> 2
                in 29 until 75 -> 3
                in 75 until 134 -> 4
                in 134 until 221 -> 5
                else -> 0
            }
            val newList = arrayListOf<WindData>()
            // Slot i is filled when i ≤ level. Level 3 gives [true, true, true, false, false], and
            // level 0 leaves all five empty.
            for (i in 1..5) {
                val item = WindData(i <= level)
                newList.add(item)
            }

            val speedText = "${speed}km/h"
            val speedNumberText = "$speed"
            // Sets the text "30km/h" and passes the bare number "30" with size 24 to
            // setAbsoluteSize.
            binding.textTitle.text = SpanBuilder().run {
                setText(speedText)
                setAbsoluteSize(24, speedNumberText)
                spannable
            }
            adapter.setData(newList)
        }
    }

    override fun createViewModel() : WeatherViewModel {
        // Scoped to the activity so this fragment shares the same WeatherViewModel instance as its
        // sibling fragments.
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }

    private val binding: WindBinding
        get() = getBinding()
}
