/*
 * Forwards a list tap to BaikeFragment by casting the tapped adapter item to BaikeEntity and
 * passing it to openDetail.
 */
package weather.baike.detail

import android.view.View
import app.weather.model2.BaikeEntity
import app.common.mapper.ProviderAdapter
import app.databinding.base.listener.OnItemClickListener

class ItemClickListener(private val owner: BaikeFragment): OnItemClickListener {

    override fun onItemClick(adapter: ProviderAdapter, view: View, position: Int) {
        val desc = adapter.data[position] as BaikeEntity
        owner.openDetail(desc)
    }
}
