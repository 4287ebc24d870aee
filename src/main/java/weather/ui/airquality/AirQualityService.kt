package weather.ui.airquality

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = Record::class)
class AirQualityService : Record {
    /**
     * This id is fixed and is what distinguishes this record from other Record services.
     */
    override fun getId(): Any {
        return "002003003"
    }

    override fun getPath(): String {
        return "/weather/cp/air_3"
    }
}
