package weather.hour24

import app.model.entity.Record
import com.didi.drouter.annotation.Service

/**
 * Registered as a Record so the router can look up this card's route by its id.
 */
@Service(function = [Record::class])
class Hour24Service : Record {
    /**
     * Id paired with the route key of Hour24CardFragment.
     */
    override val id: Any
        get() = "002006003"
    override val path: String
        get() = "/weather/cp/hour24_3"
}
