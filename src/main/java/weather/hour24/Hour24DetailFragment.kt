/*
 * Shows a 24-hour forecast list under a white toolbar whose back button finishes the activity. The
 * rows come from a list stored in MemoryCache under "hour24", and the heading shows the first
 * entry's forecast date.
 */
package weather.hour24

import android.graphics.Color
import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.memory.MemoryCache
import app.component.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.weather.model.SkyTemp
import app.speech.tts.WeatherViewModel
import com.didi.drouter.annotation.Router
import app.ui.databinding.layout.ToolbarListBindingBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Router(path = "/weather/hour24/detail")
class Hour24DetailFragment: BaseFragment<ToolbarListBindingBase, BaseViewModel>(R.layout.oeu) {

    /**
     * Exposes the base class's mBinding under this fragment's concrete binding type.
     */
    private val binding: ToolbarListBindingBase
        get() = mBinding

    /**
     * Created on first access in initView, so one adapter instance serves the list view.
     */
    private val adapter by lazy {
        Detail24Adapter()
    }

    override fun initView() {
        binding.run {
            val toolbar = toolbar
            toolbar.binding.textView.text = "24小时天气预报"
            toolbar.binding.textView.textSize = 16f
            toolbar.binding.textView.setTextColor(Color.WHITE)
            toolbar.setBackIconColor(Color.WHITE)
            toolbar.setOnBackClick {
                requireActivity().finish()
            }

            listView.layoutManager = LinearLayoutManager(context)
            listView.adapter = adapter

            // Anything stored under "hour24" that is not a List is ignored, leaving the title and
            // list unset.
            val items = MemoryCache.instance.take("hour24")
            if (items is List<*>) {
                // An empty list returns from initView before the title or adapter data is set. The
                // non-empty list is cast unchecked to List<SkyTemp>.
                val list = items.ifEmpty {
                    return
                } as List<SkyTemp>
                // The title uses the first item's forecastTime, for example "2024年05月01日" in the
                // yyyy年MM月dd日 pattern.
                list[0].let {
                    titleView.text = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(it.forecastTime.time))
                }

                adapter.setData(list)
            }
        }
    }

    /**
     * Returns the activity-scoped WeatherViewModel, typed only as BaseViewModel here.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[WeatherViewModel::class.java]
    }
}
