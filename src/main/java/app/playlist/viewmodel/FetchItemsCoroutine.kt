/*
 * Searches cities for the keyword on the IO dispatcher, then assigns the result to searchResults
 * back on the main thread.
 */
package app.playlist.viewmodel

import androidx.lifecycle.viewModelScope
import app.city.data.CitySearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ListViewModel.fetchItems(keyword: String) = viewModelScope.launch {
    searchResults.value = withContext(Dispatchers.IO) { CitySearch(keyword).search() }
}
