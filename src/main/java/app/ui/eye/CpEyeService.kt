/*
 * Registers a Record implementation through DRouter's Service annotation, exposing a fixed id and
 * a fixed route path string.
 */
package app.ui.eye

import app.model.entity.Record
import com.didi.drouter.annotation.Service

@Service(function = [Record::class])
class CpEyeService : Record {
    override val id: Any get() {
        return "010008001"
    }

    override val path: String get() {
        return "/common/cp/eye_1"
    }
}
