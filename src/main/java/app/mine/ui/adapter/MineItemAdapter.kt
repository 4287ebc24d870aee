/*
 * Binds MineEntity items into rows of the layout passed to the constructor, setting the title
 * text. Each optional view is shown only when its data is present and hidden otherwise.
 */
package app.mine.ui.adapter

import android.mykwua.fwgykwio.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.mine.model.MineEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Items are typed Any and the initial data is null, so rows are added later through the adapter's
 * data methods.
 */
class MineItemAdapter(id: Int) : BaseQuickAdapter<Any, BaseViewHolder>(id, null){
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a MineEntity throws ClassCastException here.
        val data = item as MineEntity

        val view = holder.itemView
        val title = view.findViewById<TextView>(R.id.ak1)
        title?.apply {
            text = data.title
        }

        val des = view.findViewById<TextView>(R.id.twj)
        des?.apply {
            // GONE rather than INVISIBLE, so an empty description takes no space in the row.
            visibility = if (data.des.isNotEmpty()) View.VISIBLE else View.GONE
            text = data.des
        }

        val rightHint = view.findViewById<TextView>(R.id.iuq)
        rightHint?.apply {
            visibility = if (data.rightDes.isNotEmpty()) View.VISIBLE else View.GONE
            text = data.rightDes
        }

        val mineItemIcon = view.findViewById<ImageView>(R.id.rsu)
        mineItemIcon?.apply {
            // An icon of 0 means there is no resource, so the view is hidden.
            val hasImage = data.icon != 0
            visibility = if (hasImage) View.VISIBLE else View.GONE
            // This still runs for 0, which clears any image left over from a recycled row.
            setImageResource(data.icon)
        }

        val backIcon = view.findViewById<ImageView>(R.id.xs_)
        backIcon?.apply {
            visibility = if (data.hasRightIcon) View.VISIBLE else View.GONE
        }

    }
}
