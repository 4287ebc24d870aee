package app.feature.eyetab

import android.host.client.R
import app.base.AppHolder as AppInject
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

/**
 * Registered with DRouter as a MineTabApi so the tab can be looked up without a direct reference.
 */
@Service(function = [MineTabApi::class])
class EyeTabService : MineTabApi {

    override fun getRoute(): String {
        // Must match the @Router path on EyeTabFragment, or the tab resolves to no page.
        return "/common/eye/tab"
    }

    override fun getType(): Int {
        return 12005
    }

    override fun getIcon(): Int {
        return R.drawable.ic_eye_tab
    }

    override fun getSelectedIcon(): Int {
        return R.drawable.ic_eye_tab_selected
    }

    override fun getName(): String {
        // Read on each call from the application resources, so AppInject.app must already be set.
        return AppInject.app.resources.getString(R.string.eye_tab_name)
    }

    override fun getDescription(): String {
        return ""
    }
}
