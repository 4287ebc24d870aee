/*
 * Turns a click on its view into a back press on the given activity.
 */
package app.privacy.click

import android.view.View
import com.calrinex.ui.activity.ContainerTitleActivity

internal class BackPressClickListener(val activity: ContainerTitleActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
