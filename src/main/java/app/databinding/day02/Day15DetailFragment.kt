/*
 * Shows the stored multi-day forecast as a full list under a white-styled toolbar whose back
 * action closes the hosting activity. The rows are read once in initView from the MemoryCache
 * entry "day15", which Day15Fragment fills just before navigating to this route, so the list is
 * not observed and does not update later.
 */
package app.databinding.day02

import android.graphics.Color
import android.weather.forecast.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.base.BaseFragment
import app.cache.memory.MemoryCache
import app.databinding.day02.views.Day02FragmentDetail15BindingBase
import app.weather.model.DailyWeather
import app.speech.tts.WeatherViewModel
import com.didi.drouter.annotation.Router

@Router(path = "/weather/day15/detail")
class Day15DetailFragment : BaseFragment<Day02FragmentDetail15BindingBase, WeatherViewModel>(R.layout.a2n) {

    private val adapter by lazy { Day15Adapter() }

    override fun initView() {

        mBinding.toolbar.apply {
            setTitle("")
            setTitleTextSize(16.0f)
            setTitleColor(Color.WHITE)
            setBackIconColor(Color.WHITE)
            setOnClick{
                requireActivity().finish()
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // The as? cast gives null when the entry is missing or is not a List; the element type is
        // not checked at runtime.
        adapter.setList(MemoryCache.instance.take("day15") as? List<DailyWeather>?)
    }

    /**
     * The view model is scoped to the activity, so fragments in the same activity share one
     * instance.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

}
