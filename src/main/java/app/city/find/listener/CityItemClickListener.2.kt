package app.city.find.listener

import android.view.View
import app.city.entity.CityBean
import com.zenrevo.selectcity02.ui.FindActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.base.listener.OnItemClickListener

// 点击搜索结果选中城市
class CityItemClickListener(val activity: FindActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position must index the adapter's current data, and every item must be a CityBean.
        val city = adapter.data[position] as CityBean
        activity.selectCity(city)
    }
}
