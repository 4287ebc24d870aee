/*
 * Fills a list row's caption with an item's function name through data binding.
 */
package app.binding.debug

import android.client.app.R
import androidx.databinding.ViewDataBinding
import app.binding.debug.layout.BaseCaptionBinding
import app.widget.adapter.base.binding.BaseForecastAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuncItemAdapter : BaseForecastAdapter(R.layout.flw) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataHolder = holder as BaseDataBindingHolder<ViewDataBinding>
        // Any item that is not FuncItemData throws ClassCastException here.
        val data = item as FuncItemData
        // The cast is to a nullable type, so a missing binding skips the text update.
        val binding = dataHolder.dataBinding as BaseCaptionBinding?

        binding?.captionText?.text = data.funcName
    }
}
