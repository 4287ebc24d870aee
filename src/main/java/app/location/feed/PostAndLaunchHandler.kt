package app.location.feed

import app.location.city.CityInfo
import kotlinx.coroutines.launch

/** Posts the received city and starts [SyncPipelineRunner] for it. */
object PostAndLaunchHandler : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val city = value as CityInfo
        WeatherFeedRepository.cityLiveData.postValue(city)
        WeatherFeedRepository.scope.launch { SyncPipelineRunner(city).run() }
    }
}
