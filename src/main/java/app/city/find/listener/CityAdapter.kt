/*
 * Binds each CityBean row by putting the city's name in the title and setting the divider's
 * visibility, which depends on isHot and the row's position.
 */
package app.city.find.listener

import android.selectcity.app.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.city.databinding.TitleRowBaseBinding
import app.city.entity.CityBean
import app.widget.adapter.base.binding.BaseForecastAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityAdapter(val isHot: Boolean = false) : BaseForecastAdapter(R.layout.tdp) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // These casts assume a data-binding holder and CityBean items, and any other type throws
        // ClassCastException.
        val bindingHolder = holder as BaseDataBindingHolder<ViewDataBinding>
        val city = item as CityBean
        val binding = bindingHolder.dataBinding as TitleRowBaseBinding?
        binding?.title?.text = city.c_name

        // Only the first row of the hot list shows the top line
        if (isHot && bindingHolder.adapterPosition == 0) {
            binding?.divider?.visibility = View.VISIBLE
        } else {
            // Every other row sets GONE explicitly because holders are recycled, so a reused
            // first-row holder would otherwise keep its visible divider.
            binding?.divider?.visibility = View.GONE
        }
    }

}
