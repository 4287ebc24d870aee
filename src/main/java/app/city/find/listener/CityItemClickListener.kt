/*
 * Reads the adapter's item at the tapped position as a CityBean and hands it to the activity's
 * applyCityChange; any other item type throws ClassCastException.
 */
package app.city.find.listener

import android.view.View
import app.city.entity.CityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrevo.selectcity02.ui.FindActivity

// 点击搜索结果选中城市
class CityItemClickListener(private val activity: FindActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val city = adapter.data[position] as CityBean
        activity.applyCityChange(city)
    }

}
