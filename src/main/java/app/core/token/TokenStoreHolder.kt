/*
 * Exposes one shared key-value repository, "modular:token", used by TokenInterceptor.
 */
package app.core.token

import app.kv.store2.KvStoreHolder

class TokenStoreHolder private constructor() {

    companion object {
        val tokenStore = KvStoreHolder.getInstance().forRepo("modular:token")
    }
}
