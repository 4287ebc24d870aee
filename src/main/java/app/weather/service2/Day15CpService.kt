/*
 * Registers with DRouter a Record pairing a fixed id with a path.
 */
package app.weather.service2

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class Day15CpService:Record {

    override val id: Any = "002004002"

    override val path: String = "/weather/cp/day15_2"

}
