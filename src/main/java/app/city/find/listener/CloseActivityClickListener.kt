/*
 * Click handler that finishes the given FindActivity, closing the screen.
 */
package app.city.find.listener

import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity

class CloseActivityClickListener(private val activity: FindActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
