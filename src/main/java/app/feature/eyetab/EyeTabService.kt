/*
 * Describes a tab through MineTabApi. It gives a route, fixed type and sort values, unselected and
 * selected icons, a name read from resources and an empty subtitle.
 */
package app.feature.eyetab

import android.host.client.R
import app.base.AppHolder
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

@Service(function = [MineTabApi::class])
class EyeTabService : MineTabApi {

    override val route: String get() {
        // Same string as the @Router path on EyeTabFragment.
        return "/common/eye/tab"
    }

    override val type: Int get() {
        return 12005
    }

    override val sort: Int get() = 3

    override val iconRes: Int get() {
        return R.drawable.ic_eye_tab
    }

    override val selectedIconRes: Int get() {
        return R.drawable.ic_eye_tab_selected
    }

    override val name: String get() {
        // Read on each call from the application resources, so AppHolder.app must already be set.
        return AppHolder.app.resources.getString(R.string.eye_tab_name)
    }

    override val subtitle: String get() {
        // An empty subtitle rather than null, since the property type is non-nullable.
        return ""
    }
}
