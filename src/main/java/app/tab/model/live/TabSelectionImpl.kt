/*
 * Relays selected tab indices from callers to observers of indexLiveData.
 */
package app.tab.model.live

import androidx.lifecycle.MutableLiveData
import app.callback2.TabSelectionCallback
import com.didi.drouter.annotation.Service

/**
 * Registered with DRouter as the TabSelectionCallback service.
 */
@Service(function = [TabSelectionCallback::class], cache = 2)
class TabSelectionImpl : TabSelectionCallback {
    val indexLiveData = MutableLiveData<Int>()

    override fun onSelected(select: Int) {
        // This can be called from any thread. If several posts arrive before delivery, observers
        // see only the latest index.
        indexLiveData.postValue(select)
    }
}
