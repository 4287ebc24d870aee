/*
 * Registers a Record through DRouter's service annotation, with a fixed id and the route
 * BaikeFragment declares.
 */
package weather.baike.detail

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class BaikeServiceImpl : Record {
    override val id: Any get() {
        return "002015001"
    }

    override val path: String get() {
        return "/weather/cp/baike_1"
    }
}
