/*
 * Registers the wind card for the Record service, pairing its id with the WindFragment route.
 */
package weather.wind

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class WindServiceImpl: Record {
    override val id: Any get() {
        return "002012001"
    }

    override val path: String get() {
        return "/weather/cp/wind_1"
    }
}
