/*
 * Binds each pager page by showing its DetailEntity's drawable in the item's image view, ignoring
 * music. An item that is not a DetailEntity throws ClassCastException, and a null binding skips
 * the update.
 */
package app.ui.eye

import android.mykwua.fwgykwio.R
import app.widget.adapter.base.binding.BaseForecastAdapter
import androidx.databinding.ViewDataBinding
import app.ui.binding.eye.layout.DetailItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DetailAdapter : BaseForecastAdapter(R.layout.eye1_adapter_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataHolder = holder as BaseDataBindingHolder<ViewDataBinding>
        val entity = item as DetailEntity
        (dataHolder.dataBinding as DetailItemBinding?)?.imageView?.setImageResource(entity.pic)
    }
}
