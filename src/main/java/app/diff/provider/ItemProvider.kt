/*
 * Base for item providers: subclasses create holders and bind items. The header and footer lists
 * are built lazily without synchronization, so use them on one thread.
 */
package app.diff.provider

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemProvider<T, VH : BaseViewHolder> {
    val headerItems by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Any>()
    }
    val footerItems by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Any>()
    }
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun convert(helper: VH, item: T)
}
