package app.location.feed

import android.util.Log
import app.api.model.response.WeatherReport
import app.global.DebugConfig
import app.util.codec.strings.decode.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/** Posts the summary of each received report and logs it when debugging is on. */
class SpeechStateCollector : FlowCollector<WeatherReport?> {
    override suspend fun emit(value: WeatherReport?) {
        val summary = value?.summary
        SpeechRepository.messageLiveData.postValue(summary)
        val message = StringDecoder.decode(ByteArray(0), 74) + summary
        if (DebugConfig.isDebug) {
            Log.d("component", message)
        }
    }
}
