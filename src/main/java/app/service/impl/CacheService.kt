/*
 * Registers an empty Marker implementation as a DRouter service.
 */
package app.service.impl

import app.callback.Marker
import com.didi.drouter.annotation.Service

@Service(function = [Marker::class], cache = 2)
class CacheService : Marker
{

}
