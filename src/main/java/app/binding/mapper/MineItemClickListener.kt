/*
 * Runs the action of the MineEntity at the clicked adapter position; the cast fails if that row
 * holds another type.
 */
package app.binding.mapper

import android.view.View
import app.mine.model.MineEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object MineItemClickListener : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as MineEntity).action()
    }

}
