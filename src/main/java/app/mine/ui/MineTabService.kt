package app.mine.ui

import android.mykwua.fwgykwio.R
import app.base.AppHolder as AppInject
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

/**
 * Registered through DRouter as the MineTabApi implementation, so the tab is found by interface
 * rather than by a direct reference.
 */
@Service(function = [MineTabApi::class])
class MineTabService : MineTabApi {

    override fun getName(): String {
        return AppInject.app.resources.getString(R.string.xzg)
    }

    /**
     * Fixed type code for this tab; any code that compares against it must use the same value.
     */
    override fun getType(): Int {
        return 10086
    }

    override fun getIconRes(): Int {
        return R.drawable.lyu
    }

    override val route: String
        get() = "/mine/tab"

    override fun getSelectedIconRes(): Int {
        return R.drawable.doj
    }

    /**
     * Empty subtitle means this tab shows no subtitle text.
     */
    override val subtitle: String
        get() = ""
}
