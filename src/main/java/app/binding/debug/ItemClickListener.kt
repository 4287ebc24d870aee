package app.binding.debug

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

val ItemClickListener = object : OnItemClickListener {
    // Every item in this adapter must be a FuncItemData, or the cast throws.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as FuncItemData).action.invoke()
    }
}
