/*
 * Click handler that closes the given FindActivity by calling finish.
 */
package app.city.find.listener

import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity

class FinishClickListener(val activity: FindActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
