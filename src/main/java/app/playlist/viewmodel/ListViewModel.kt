package app.playlist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.city.entity.CityBean
import app.viewmodel.BaseViewModel

class ListViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<CityBean>>()
    /**
     * Filled by fetchItems on the main thread; holds the result of loadList for one city.
     */
    val cachedItems = MutableLiveData<List<CityBean>>()
}
