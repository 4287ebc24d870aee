/*
 * Builds Retrofit service proxies, each backed by its own new OkHttp client. All clients share one
 * lazily created dispatcher and one 10 MiB response cache in the app cache directory. Requests
 * pass the user-agent interceptor, then body logging, then the caller's interceptors, in that
 * order. The Retrofit builder gets a Gson converter from HttpConfig's provider, then RxJava,
 * deferred and, when HttpConfig enables it, flow call adapters.
 */
package app.network.http

import android.os.Build
import androidx.collection.ArrayMap
import app.binding.base.callback.ValueConsumer
import app.base.AppHolder
import app.network.http.adapter.FlowCallAdapterFactory
import app.net.flow.DeferredCallAdapterFactory
import app.network.http.logging.HttpLogger
import app.logging.xlog.ModularLogger
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Objects
import java.util.concurrent.TimeUnit

object RetrofitProvider {

    /**
     * Shared so every client draws on one request queue, thread pool and set of concurrency
     * limits.
     */
    private val dispatcher = lazy { Dispatcher() }

    /** One response cache for every client, since a cache directory takes one Cache only. */
    private val cache = lazy { Cache(File(AppHolder.app.cacheDir, "response"), 10L * 1024 * 1024) }

    /**
     * Adds the Gson converter; it runs before any call adapter is added to the builder.
     */
    private val builderConfigurer = object : ValueConsumer<Retrofit.Builder> {
        override fun accept(builder: Retrofit.Builder?) {
            if (builder != null) {
                builder.addConverterFactory(GsonConverterFactory.create(gson))
            }
        }
    }

    private val serviceCache = ArrayMap<String, Any>()

    fun <T> createService(
        baseUrl: String,
        clazz: Class<T>,
        clientConfigurer: ValueConsumer<OkHttpClient.Builder>?,
        interceptors: List<Interceptor>?,
    ): T {
        val client = OkHttpClient.Builder()
        client.dispatcher(dispatcher.value)
        // bypass system proxies unless console logging is on
        if (!ModularLogger.instance.consoleLogOpen) {
            // With console logging off, traffic goes direct and skips any proxy set on the device;
            // with it on, the default proxy selector stays in place.
            client.proxySelector(NoProxySelector())
        }
        // http cache
        client.cache(cache.value)
        // user-agent
        val userAgent = "OkHttp/4.7.1 android/" + Build.VERSION.SDK_INT + ";"
        // Added before the logger, so the logged request already carries this User-Agent header.
        client.addInterceptor(UserAgentInterceptor(userAgent))
        client.connectTimeout(10, TimeUnit.SECONDS)
        // Connecting fails after 10 s, but a read or write may stall for up to 300 s before timing
        // out.
        client.readTimeout(300, TimeUnit.SECONDS)
        client.writeTimeout(300, TimeUnit.SECONDS)
        client.retryOnConnectionFailure(true)

        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY logs the headers and full bodies of both requests and responses.
        loggingInterceptor.level = (HttpLoggingInterceptor.Level.BODY)
        client.addInterceptor(loggingInterceptor)

        // Added after the logger, so changes these interceptors make to a request do not appear in
        // the log.
        interceptors?.forEach { client.addInterceptor(it) }

        val retrofitBuilder = Retrofit.Builder()
            .client(client.build())
            .baseUrl(baseUrl)
        builderConfigurer.accept(retrofitBuilder)

        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler == null")
        var adaptedBuilder = retrofitBuilder
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
            .addCallAdapterFactory(DeferredCallAdapterFactory())
        // Retrofit tries call adapter factories in the order they were added, so the Rx factory
        // gets the first chance at each return type.
        if (HttpConfig.instance.flowAdapterEnabled) {
            adaptedBuilder = adaptedBuilder.addCallAdapterFactory(FlowCallAdapterFactory(null))
        }

        // Nothing is cached here, so each call builds a new client and Retrofit instance.
        return adaptedBuilder.build().create(clazz)
    }

    internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // An empty user agent leaves the request unchanged.
            if (userAgent.isNotEmpty()) {
                request = request
                    .newBuilder()
                    .header("User-Agent", userAgent)
                    .method(request.method, request.body)
                    .build()
            }
            return chain.proceed(request)
        }
    }

    /**
     * Always connects directly, ignoring any system proxy.
     */
    internal class NoProxySelector : ProxySelector() {
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}

        override fun select(uri: URI?): List<Proxy> {
            return arrayListOf(Proxy.NO_PROXY)
        }

    }

    /**
     * Reads HttpConfig.instance, so the first access builds HttpConfig, which needs AppHolder.app
     * to be set.
     */
    private val gson: Gson
        get() {
            return HttpConfig.instance.gsonProvider.call()
        }

}
