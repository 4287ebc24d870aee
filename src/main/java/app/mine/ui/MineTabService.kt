/*
 * Registered with DRouter as a MineTabApi implementation, this class supplies a tab's label from
 * string resources, its two icon drawables, its route, sort position and type constant.
 */
package app.mine.ui

import android.mykwua.fwgykwio.R
import app.base.AppHolder
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

@Service(function = [MineTabApi::class])
class MineTabService : MineTabApi {

    /**
     * Resolved from the application's resources on every read, so AppHolder.app must be set before
     * the first access.
     */
    override val name: String get() {
        return AppHolder.app.resources.getString(R.string.xzg)
    }

    override val type: Int get() {
        return 10086
    }

    override val sort: Int get() = 4

    override val iconRes: Int get() {
        return R.drawable.lyu
    }

    override val route: String
        get() = "/mine/tab"

    override val selectedIconRes: Int get() {
        return R.drawable.doj
    }

    override val subtitle: String
        get() = ""
}
