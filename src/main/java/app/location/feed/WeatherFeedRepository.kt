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
object SpeechRepository {

    val speechLiveData = MutableLiveData<CityInfo>()
    val errorLiveData = MutableLiveData<RealtimeReading>()
    val sessionLiveData = MutableLiveData<PrimaryDailyGroup>()
    val progressLiveData = MutableLiveData<HourlyForecastPoint>()
    val messageLiveData = MutableLiveData<ForecastSummary?>() // 存储最后报告

    val factory by lazy { CountdownController() }
    var scope = CoroutineScope(Dispatchers.IO)
    var started = AtomicBoolean(false)

    /** Starts the hourly countdown once; each time it completes, [LaunchSpeechAction] re-runs the sync. */
    fun ensureStarted() {
        if (started.getAndSet(true)) return
        factory.onComplete()
        factory.onFinish = LaunchSpeechAction
    }
}
