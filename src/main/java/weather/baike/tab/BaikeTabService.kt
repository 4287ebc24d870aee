/*
 * Registers this tab as a DRouter service that implements MineTabApi. It supplies the tab's route,
 * type code, sort value, name and two icons.
 */
package weather.baike.tab

import android.mykwua.fwgykwio.R
import app.base.AppHolder
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

@Service(function = [MineTabApi::class])
class BaikeTabService : MineTabApi {

    override val route: String
        get() = "/weather/weather_baike/tab"
    override val type: Int
        get() = 20007
    override val sort: Int
        get() = 2
    override val name: String
        get() = AppHolder.app.resources.getString(R.string.t7v)
    override val subtitle: String
        get() = ""

    override val iconRes: Int get() {
        return R.drawable.vy4
    }

    override val selectedIconRes: Int get() {
        return R.drawable.ith
    }
}
