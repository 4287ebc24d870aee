package weather.baike.detail

import android.view.View
import app.databinding.base.BaseForecastAdapter
import app.databinding.base.listener.OnItemClickListener
import weather.baike.detail.entity.BaikeEntity

class ItemClickListener(private val owner: BaikeFragment): OnItemClickListener {

    override fun onItemClick(adapter: BaseForecastAdapter, view: View, position: Int) {
        // Assumes every adapter item is a BaikeEntity; any other item type throws
        // ClassCastException here.
        val desc = adapter.items[position] as BaikeEntity
        owner.openDetail(desc)
    }
}
