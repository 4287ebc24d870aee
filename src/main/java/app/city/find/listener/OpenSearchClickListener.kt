package app.city.find.listener

import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity

class OpenSearchClickListener(private val activity: FindActivity) : View.OnClickListener {

    /**
     * Marks the screen's list view model as loading.
     */
    override fun onClick(v: View?) {
        // Only the flag is set here; the clicked view is not used.
        activity.viewModel.isLoading.value = true
    }

}
