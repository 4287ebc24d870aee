/*
 * Shows one BaikeEntity inside a toolbar layout. initView takes the entry from MemoryCache under
 * "key_content", fills the title and subtitle, and picks an icon by weatherType.
 */
package weather.baike.detail

import android.mykwua.fwgykwio.R
import androidx.lifecycle.ViewModelProvider
import app.cache.memory.MemoryCache
import app.component.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyVm
import androidx.databinding.ViewDataBinding
import com.didi.drouter.annotation.Router
import app.ui.binding.ToolbarLayoutBinding
import app.weather.model2.BaikeEntity

@Router(path = "/weather/baike1/detail")
class DetailFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.pm9) {
    private val binding get() = mBinding

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyVm::class.java)
    }

    override fun initView() {
        // The cast assumes the layout inflates to ToolbarLayoutBinding; any other binding type
        // throws ClassCastException here.
        val binding = binding as ToolbarLayoutBinding
        binding.toolbar.run {
            // 0xffffffff is a Long and toInt turns it into -1, which is opaque white in ARGB.
            setBackIconColor(0xffffffff.toInt())
            // Back finishes the whole host activity rather than popping only this fragment.
            setOnBackClickListener { requireActivity().finish() }
       }

        // If nothing is cached under the key, or the value is not a BaikeEntity, the method
        // returns early, and the view keeps only the toolbar setup and its layout defaults.
        val description = MemoryCache.instance.take("key_content") as? BaikeEntity ?: return
        binding.title.text = description.weatherDesName
        binding.subtitle.text = description.weatherDesText

        // Types 1 to 15 each map to their own drawable. Any other value, such as 0 or 16, falls
        // back to the default icon.
        binding.icon.setImageResource(when(description.weatherType) {
            1 -> R.drawable.dg1
            2 -> R.drawable.zkk
            3 -> R.drawable.ab0
            4 -> R.drawable.lwn
            5 -> R.drawable.ja0
            6 -> R.drawable.iaz
            7 -> R.drawable.xq
            8 -> R.drawable.mx8
            9 -> R.drawable.nm
            10 -> R.drawable.vtx
            11 -> R.drawable.npc
            12 -> R.drawable.t9x
            13 -> R.drawable.dr_
            14 -> R.drawable.p99
            15 -> R.drawable.yp9
            else -> R.drawable.nrw
        })
    }

}
