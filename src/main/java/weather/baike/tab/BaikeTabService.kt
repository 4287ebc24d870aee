package weather.baike.tab

import android.mykwua.fwgykwio.R
import app.base.AppHolder as AppInject
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

@Service(function = MineTabApi::class)
class BaikeTabService : MineTabApi {

    override val path: String
        get() = "/weather/weather_baike/tab"
    override val type: Int
        get() = 20007
    override val name: String
        get() = AppInject.app.resources.getString(R.string.t7v)
    override val description: String
        get() = ""

    override fun getIconResId(): Int {
        return R.drawable.vy4
    }

    override fun getSelectedIconResId(): Int {
        return R.drawable.ith
    }
}
