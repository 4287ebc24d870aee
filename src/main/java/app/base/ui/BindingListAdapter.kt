/*
 * Binds each item through a holder that wraps its item view's data binding, then runs pending
 * bindings at once so the views show the item's values immediately.
 */
package app.base.ui

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, out DB : ViewDataBinding> constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * The !! throws if bind yields null for this item view.
         */
        val binding: DB = DataBindingUtil.bind<DB>(itemView)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // The cast holds only if this binder creates only BindingViewHolder instances for T.
        val viewHolder: BindingViewHolder<T, *> = holder as BindingViewHolder<T, *>
        viewHolder.bind(item)
        viewHolder.binding.executePendingBindings()
    }
}
