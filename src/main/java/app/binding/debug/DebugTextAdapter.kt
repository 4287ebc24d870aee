package app.binding.debug

import android.client.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingListAdapter
import app.binding.debug.layout.BaseLabelBinding

class DebugTextAdapter : BindingListAdapter<String>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.x63, parent, false)
        return TextViewHolder(view)
    }

    inner class TextViewHolder(itemView: View) :
        BindingViewHolder<String, BaseLabelBinding>(itemView) {
        /**
         * Each String item is shown unchanged in the label.
         */
        override fun bind(item: String) {
            (binding as BaseLabelBinding).labelText.text = item
        }

    }

}
