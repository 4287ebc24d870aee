package app.location.feed

import kotlinx.coroutines.launch

/** Starts [SyncPipelineRunner] for the stored city, if one is available. */
object StoredCitySyncAction : () -> Unit {
    override fun invoke() {
        // Falls back to storage when nothing was saved in this process. With no city, nothing
        // runs.
        val data = SelectedCityStore.cached ?: SelectedCityStore.load()
        if (data != null) {
            WeatherFeedRepository.scope.launch { SyncPipelineRunner(data).run() }
        }
    }
}
