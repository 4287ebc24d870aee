/*
 * Publishes the repository's full city list, then runs the city-list loading job on the IO
 * dispatcher when the cache is empty, or marks the repository as loaded otherwise.
 */
package app.playlist.viewmodel

import androidx.lifecycle.viewModelScope
import app.city.data.CityRepository
import app.city.data.LoadCityListJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ListViewModel.loadItems() = viewModelScope.launch {
    items.postValue(CityRepository.allCities)
    if (CityRepository.cachedCities.isEmpty()) {
        val timeMillis = System.currentTimeMillis()
        withContext(Dispatchers.IO) { LoadCityListJob(timeMillis).execute() }
    } else {
        CityRepository.loaded.set(true)
    }
}
