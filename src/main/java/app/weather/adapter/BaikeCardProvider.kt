/*
 * Shows a BaikeEntity as an icon-and-title row: onCreateViewHolder inflates the layout through its
 * generated binding, and convert later fetches that binding back from the item view to fill it.
 */
package app.weather.adapter

import android.mykwua.fwgykwio.R
import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff.provider.ItemProvider
import app.ui.binding.ImageTextBaseBinding
import app.weather.model2.BaikeEntity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaikeCardProvider : ItemProvider<Any, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: Any) {
        // Throws ClassCastException for any item that is not a BaikeEntity, so only those may
        // reach this provider.
        val weatherDescription: BaikeEntity = data as BaikeEntity
        val binding = DataBindingUtil.getBinding<ImageTextBaseBinding>(holder.itemView)
        // getBinding is null when the view carries no data binding, and the row then stays
        // unfilled.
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
        val binding = ImageTextBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }
}
