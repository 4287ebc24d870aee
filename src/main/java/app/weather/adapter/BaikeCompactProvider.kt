/*
 * Works like the card row but with the alternate image-and-text layout: onCreateViewHolder
 * inflates ImageTextAltBaseBinding, and convert recovers it from the item view to set the title
 * and the type icon.
 */
package app.weather.adapter

import android.mykwua.fwgykwio.R
import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff.provider.ItemProvider
import app.ui.binding.ImageTextAltBaseBinding
import app.weather.model2.BaikeEntity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaikeCompactProvider : ItemProvider<Any, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: Any) {
        // This is an unchecked cast, so a non-BaikeEntity item raises ClassCastException here.
        val weatherDescription: BaikeEntity = data as BaikeEntity
        val binding = DataBindingUtil.getBinding<ImageTextAltBaseBinding>(holder.itemView)
        // A view inflated without data binding yields null, which leaves the title and icon
        // untouched.
        if (binding != null) {
            binding.title.text = weatherDescription.name
            binding.icon.setImageResource(
                when (weatherDescription.type) {
                    1 -> R.drawable.cta
                    2 -> R.drawable.z9f
                    3 -> R.drawable.fqg
                    4 -> R.drawable.ln3
                    5 -> R.drawable.t9j
                    6 -> R.drawable.ghz
                    7 -> R.drawable.ep9
                    8 -> R.drawable.nq7
                    9 -> R.drawable.me6
                    10 -> R.drawable.egd
                    11 -> R.drawable.rrc
                    12 -> R.drawable.hsk
                    13 -> R.drawable.lgk
                    14 -> R.drawable.tnz
                    15 -> R.drawable.f6o
                    else -> R.drawable.vv8
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself, and parent
        // only supplies layout params.
        val binding = ImageTextAltBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }
}
