/*
 * Registers with DRouter a Record pairing a fixed id with a path.
 */
package app.weather.service2

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class Info4CpService : Record {
    override val id: Any ="002007004"

    override val path: String = "/weather/cp/info_4"
}
