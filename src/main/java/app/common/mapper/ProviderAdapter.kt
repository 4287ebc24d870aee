package app.common.mapper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.provider.ItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter that renders each item by the provider registered for the item's class; a later
 * provider for the same class replaces the earlier one.
 */
open class ProviderAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    val data = arrayListOf<Any>()
    private val types = arrayListOf<Class<*>>()
    private val providers = arrayListOf<ItemProvider<Any, BaseViewHolder>>()
    private var itemClick: ((ProviderAdapter, View, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    fun addProvider(type: Class<*>, provider: ItemProvider<*, *>, linker: Any?) {
        // types and providers are kept aligned by index, and that index is the view type.
        val index = types.indexOf(type)
        if (index >= 0) {
            providers[index] = provider as ItemProvider<Any, BaseViewHolder>
        } else {
            types.add(type)
            providers.add(provider as ItemProvider<Any, BaseViewHolder>)
        }
    }

    fun setData(list: List<Any>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ProviderAdapter, View, Int) -> Unit) {
        itemClick = listener
    }

    /**
     * Lookup is by exact class, not subclass; an item with no provider gives -1, and
     * onCreateViewHolder then fails on that index.
     */
    override fun getItemViewType(position: Int): Int = types.indexOf(data[position].javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        providers[viewType].onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        providers[holder.itemViewType].convert(holder, data[position])
        holder.itemView.setOnClickListener { view ->
            itemClick?.invoke(this, view, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = data.size
}
