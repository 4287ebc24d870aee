// Stand-in for the OAID SDK's loader (the SDK is not in the tree and not served). No OAID provider
// exists here, so a request never delivers an id and the callback is never called.
package app.identifier.device.oaid

import android.content.Context

object OaidLoader {

    @JvmStatic
    fun requestOaid(context: Context, callback: OaidCallback) {
    }
}
