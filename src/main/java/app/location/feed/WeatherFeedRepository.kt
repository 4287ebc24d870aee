package app.location.feed

import androidx.lifecycle.MutableLiveData
import app.api.model.response.measure.PrimaryDailyGroup
import app.location.city.CityInfo
import app.model.sensor.RealtimeReading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import weather.forecast.ForecastSummary
import weather.forecast.model.HourlyForecastPoint
import java.util.concurrent.atomic.AtomicBoolean

/** Shared LiveData holders, IO scope and countdown for the feed. */
object WeatherFeedRepository {

    /**
     * This holder is separate from SelectedCityStore.cityLiveData.
     */
    val cityLiveData = MutableLiveData<CityInfo>()
    val realtimeLiveData = MutableLiveData<RealtimeReading>()
    val dailyLiveData = MutableLiveData<PrimaryDailyGroup>()
    val hourlyLiveData = MutableLiveData<HourlyForecastPoint>()
    val minutelyLiveData = MutableLiveData<ForecastSummary?>() // 存储最后报告

    val countdown by lazy { CountdownController() }
    var scope = CoroutineScope(Dispatchers.IO)
    var started = AtomicBoolean(false)

    /** Starts the hourly countdown once; each time it completes, [StoredCitySyncAction] re-runs the sync. */
    fun ensureStarted() {
        // getAndSet lets only the first call proceed, even across threads, so the countdown is set
        // up once.
        if (started.getAndSet(true)) return
        countdown.onComplete()
        countdown.onFinish = StoredCitySyncAction
    }
}
