package app.city.find.listener

import android.view.View
import app.playlist.viewmodel.ListViewModel
import com.zenrevo.selectcity02.ui.FindActivity

class OpenSearchClickListener(private val activity: FindActivity) : View.OnClickListener {

    /**
     * Assumes the screen's view model is a list view model; any other type makes the cast throw.
     */
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel as ListViewModel
        viewModel.isLoading.value = true
    }

}
