/*
 * Registers a Record whose path matches AirQualityFragment's router path, with a fixed string id.
 */
package weather.ui.airquality

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class AirQualityService : Record {
    override val id: Any get() {
        return "002003003"
    }

    override val path: String get() {
        return "/weather/cp/air_3"
    }
}
