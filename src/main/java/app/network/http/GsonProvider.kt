/*
 * Supplies a Gson built by a default GsonBuilder, with no custom settings.
 */
package app.network.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.Callable

internal object GsonProvider : Callable<Gson> {
    override fun call(): Gson {
        return GsonBuilder().create()
    }
}
