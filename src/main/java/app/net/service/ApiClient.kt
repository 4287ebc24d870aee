/*
 * Builds one Retrofit WeatherApi on first use and keeps it for later calls. It also provides
 * helpers to run a suspend call as a flow and to turn request parameters into a JSON request body.
 * Callers build a body with buildRequestBody and pass it to a WeatherApi method reached through
 * getWeatherApi. They can wrap that call in requestFlow, so a failure arrives as a null value
 * instead of an exception.
 */
package app.net.service

import android.util.Log
import app.agreement.config.ConfigHolder
import app.util.codec.strings.decode.StringDecoder
import app.base.AppContextHolder
import app.base.AppHolder
import app.model.RequestParams
import com.app.codec.NativeDecoder
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

object ApiClient {


    /**
     * The base URL is a decoded prefix plus the configured host, or the prefix alone when the
     * holder or its config is null. Kotlin's default synchronized lazy runs this block only once,
     * even if several threads read it at the same time.
     */
    private val weatherApi = lazy {
        var baseUrl = NativeDecoder.decodeString(byteArrayOf(), 88)
        val configRef = ConfigHolder.configLazy.value
        val config = configRef?.createConfig(AppContextHolder.applicationContext())
        baseUrl += (config?.host ?: "")
        val message = StringDecoder.decode(byteArrayOf(), 231) +  baseUrl
        if (AppHolder.ready) Log.d("component", message)
        // Calls that return RxJava types are subscribed on the IO scheduler, so they run off the
        // caller's thread.
        val scheduler = Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler == null")
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi::class.java)
    }

    /**
     * flowOn moves block onto Dispatchers.IO. If block throws, the error is logged and a single
     * null is emitted, so a collector gets one value either way.
     */
    fun <T> requestFlow(block: suspend () -> T?): Flow<T?> {
        return flow {
            emit(block())
        }.catch { e ->
            emit(null)
            e.printStackTrace()
            val message = e.toString()
            if (AppHolder.ready) Log.e("component", message)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Puts the request fields and one fixed value into a HashMap, so their order in the JSON is
     * not guaranteed, then logs the map with group.
     */
    fun buildRequestBody(request: RequestParams, group: String): RequestBody {
        val params: MutableMap<String, Any?> = hashMapOf(
            NativeDecoder.decodeString(byteArrayOf(), 203) to request.longitude,
            StringDecoder.decode(byteArrayOf(), 99) to request.latitude,
            NativeDecoder.decodeString(byteArrayOf(), 189) to request.steps,
            NativeDecoder.decodeString(byteArrayOf(), 152) to request.begin,
            StringDecoder.decode(byteArrayOf(), 113) to request.force,
            StringDecoder.decode(byteArrayOf(), 35) to NativeDecoder.decodeString(byteArrayOf(), 119)
        )
        val message = StringDecoder.decode(byteArrayOf(), 51) + group  + " " + params
        if (AppHolder.ready) Log.d("component", message)
        val json = try {
            val gson = GsonBuilder().create()
            gson.toJson(params)
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
        // Passing null to toRequestBody gives the body no media type.
        return json!!.toRequestBody(null)
    }

    /**
     * Returns the Lazy itself rather than its value, so the client is built only when a caller
     * first reads value.
     */
    fun getWeatherApi(): Lazy<WeatherApi> {
        return  weatherApi
    }


}
