package app.widget.adapter.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH adapter over one item layout whose holders carry the layout's data binding. */
abstract class BaseForecastAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * Every holder is a BaseDataBindingHolder, so item code can reach the layout's binding from
     * it.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun setData(list: Collection<Any>?) = setList(list)
}
