/*
 * Binds each WindData row to a WindItemBinding and picks one of two drawables from its isShow
 * flag.
 */
package weather.wind

import android.mykwua.fwgykwio.R
import app.widget.adapter.base.binding.BaseForecastAdapter
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.wind1.layout.WindItemBinding

class WindAdapter: BaseForecastAdapter(R.layout.jf) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The casts assume every holder is a data-binding holder and every item is a WindData. A
        // null binding skips the row.
        holder as BaseDataBindingHolder<ViewDataBinding>
        item as WindData
        val binding = holder.dataBinding as WindItemBinding?
        binding?.run {
            // m23 marks a filled slot of the wind-level gauge and l5y an empty one.
            val res = if (item.isShow) {
                R.drawable.m23
            } else {
                R.drawable.l5y
            }
            imageView.setImageResource(res)
        }
    }
}
