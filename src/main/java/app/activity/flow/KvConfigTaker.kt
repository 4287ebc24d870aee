/*
 * Returns a string-to-string config map, taking a successful cached response from the key-value
 * store or one fetched through ParamsFetcher. requestKvConfig picks the source and publishes
 * accepted results to kvConfigLiveData on the main thread. fetchAndSaveConfig runs the fetch on
 * the IO dispatcher and writes successful responses as JSON under the same key the reader parses.
 * It also records each attempt's time and outcome.
 */
package app.activity.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.api.ActivityApi
import app.activity.worker.KvConfigWorker
import app.binding.ServiceLocator
import app.core.token.TokenInterceptor
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import app.network.http.RetrofitProvider
import app.network.http.model.ApiResponse
import app.privacy.environment.HostRepository
import app.proxy.worker.ProxyRecord
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object KvConfigTaker {

    /**
     * The host is read once, on first access, so later host changes do not reach this service.
     */
    val remoteApi by lazy {
        val host = ServiceLocator.get(HostRepository::class.java).getHost().host.gates
        RetrofitProvider.createService(
            "https:$host",
            ActivityApi::class.java,
            null, listOf(TokenInterceptor())
        )
    }

    private val logger = LoggerRegistry.getLogger(":Modular:http:KvCfgTaker")
    val kvConfigLiveData = MutableLiveData<ApiResponse<Map<String, String>>>()

    /**
     * Read-only view of kvConfigLiveData for observers.
     */
    val kvConfigLive: LiveData<ApiResponse<Map<String, String>>> = kvConfigLiveData

    /**
     * force skips the cache. A successful fetch wins, then a successful cached response; otherwise
     * null. For example, a cached code of 1 with force false returns the cached data without
     * fetching.
     */
    suspend fun requestKvConfig(force: Boolean): Map<String, String>? {
        var localRsp: ApiResponse<Map<String, String>>? = null
        var remoteRsp: ApiResponse<Map<String, String>>? = null
        logger.debug{ "requestKvConfig:force:$force" }
        if (!force) {
            val cachedJson: String =
                KvStoreHolder.getInstance().getString("key:kv:config:data", "")
            // An empty string is the default for a missing key, so it means no cache; parse
            // failures leave localRsp null and fall through to a fetch.
            if (cachedJson.isNotEmpty()) {
                var cfgRsp: ApiResponse<Map<String, String>>? = null
                val responseType = KvConfigResponseType().type
                try {
                    cfgRsp = GsonBuilder().create()
                        .fromJson(cachedJson, responseType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                localRsp = cfgRsp
            }
            logger.debug{ "request cache localResponse:$localRsp" }
            // A missing, unparsable or unsuccessful cache triggers a fetch. If that fetch also
            // fails, the result is null.
            if (localRsp == null || localRsp.code != 1) { // 1:ApiResponse 接口返回成功code
                remoteRsp = fetchAndSaveConfig()
            }
        } else {
            remoteRsp = fetchAndSaveConfig()
        }
        val result = if (remoteRsp != null && remoteRsp.code == 1) {
            logger.d { "use olResponse" }
            remoteRsp
        } else if (localRsp != null && localRsp.code == 1) {
            logger.d { "use localResponse" }
            localRsp
        } else {
            null
        }

        // LiveData is updated only for responses flagged needsUpdate. Setting value must happen on
        // the main thread, which is why the dispatcher is switched here.
        if (result != null && result.needsUpdate) {
            logger.d { "update kvConfig" }
            withContext(Dispatchers.Main) {
                kvConfigLiveData.value = result
            }
        }

        logger.debug{ "request kvConfig:$result" }

        return result?.data
    }


    suspend fun fetchAndSaveConfig(): ApiResponse<Map<String, String>> {
        val result: ApiResponse<Map<String, String>> = withContext(Dispatchers.IO) {
            ParamsFetcher().fetch()
        }
        val isSuccess = result.code == 1 // 1:ApiResponse 接口返回成功code
        // Failed responses are not written, so an earlier cached config is kept.
        if (isSuccess) {
            val saved = withContext(Dispatchers.IO) {
                val json = try {
                    GsonBuilder().create()
                        .toJson(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Empty or failed serialisation leaves the stored cache untouched.
                if (json == null || json.isEmpty()) {
                    false
                } else {
                    KvStoreHolder.getInstance().putString("key:kv:config:data", json)
                    true
                }
            }
            logger.debug { "request success writeConfig:$saved" }
        }

        // Written after every fetch, successful or not, keyed by the worker companion class name
        // with the current time and success flag.
        KvStoreHolder.getInstance().store.putSerializable(
            KvConfigWorker.Companion::class.java.name,
            ProxyRecord(System.currentTimeMillis(), isSuccess)
        )
        return result
    }


}
