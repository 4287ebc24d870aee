/*
 * Publishes the forecast summary of each minutely response to the shared LiveData, logging it only
 * when debugging is on.
 */
package app.location.feed

import android.util.Log
import app.api.model.response.ApiResponse
import app.api.model.response.WeatherReport
import app.base.AppHolder
import app.util.codec.strings.decode.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import weather.forecast.ForecastSummary

/** Posts the summary of each received report and logs it when debugging is on. */
class MinutelyFeedCollector : FlowCollector<ApiResponse<WeatherReport<ForecastSummary>>?> {
    override suspend fun emit(value: ApiResponse<WeatherReport<ForecastSummary>>?) {
        val summary = value?.data?.result
        // A null response, or one lacking data or result, posts null, replacing any earlier
        // summary.
        WeatherFeedRepository.minutelyLiveData.postValue(summary)
        val message = StringDecoder.decode(ByteArray(0), 74) + summary
        if (AppHolder.isDebug) {
            Log.d("component", message)
        }
    }
}
