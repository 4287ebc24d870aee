package app.playlist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.city.entity.CityBean
import app.viewmodel.BaseViewModel

class ListViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<CityBean>>()
    /**
     * Filled by fetchItems on the main thread; holds the cities matching the typed keyword.
     */
    val searchResults = MutableLiveData<List<CityBean>>()
}
