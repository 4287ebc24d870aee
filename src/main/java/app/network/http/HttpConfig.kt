package app.network.http

import android.client.app.R
import app.base.AppHolder
import com.google.gson.Gson
import java.util.concurrent.Callable

class HttpConfig private constructor() {

    var flowAdapterEnabled: Boolean = false

    var gsonProvider: Callable<Gson>

    init {
        // the resource is read, but the flag is always switched on
        AppHolder.app.resources.getString(R.string.http_config_flag)
        // The value read just above is never used; this assignment alone decides the flag.
        flowAdapterEnabled = true
        // Replacing this provider changes the Gson used by every service created afterwards.
        gsonProvider = GsonProvider
    }

    companion object {

        /**
         * Built on first access, and it needs AppHolder.app to be set by then.
         */
        private val instanceLazy = lazy { HttpConfig() }

        @JvmStatic
        val instance: HttpConfig
            get() = instanceLazy.value
    }

}
