/*
 * Loads an AdvanceCfg, preferring a JSON-encoded ApiResponse cached in the key-value store. It
 * calls the remote API on the IO dispatcher when a refresh is forced, or when the cached copy is
 * absent, unreadable or expired. Every request records its time and outcome, and only successful
 * responses overwrite the cache. A usable config is pushed to both configLiveData and configState
 * before being returned. buildJsonBody turns the SDK extras map into the JSON request body.
 */
package app.activity.flow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.MutableLiveData
import app.activity.api.ActivityApi
import app.activity.worker.AdvanceWorker
import app.base.AppHolder
import app.binding.ServiceLocator
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import app.network.http.RetrofitProvider
import app.network.http.model.ApiResponse
import app.privacy.advance.model.AdvanceCfg
import app.privacy.environment.HostRepository
import app.proxy.worker.ProxyRecord
import app.sdk.config.SdkConfigProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import com.google.gson.GsonBuilder

object AdvanceConfigRepo {

    private const val KV_ADVANCE_CONFIG = "key:advance:config:data"

    private val logger = LoggerRegistry.getLogger(":Modular:http")

    /**
     * The host is read only once, on the first request, so later host changes do not reach this
     * service.
     */
    private val httpService by lazy {
        val hostRepository = ServiceLocator.get(HostRepository::class.java)
        val curHost = hostRepository.getHost()
        val httpHost = "https:" + curHost.host.business
        RetrofitProvider.createService(httpHost, ActivityApi::class.java, null, null)
    }

    //live data
    val configLiveData: MutableLiveData<AdvanceCfg> = MutableLiveData()

    //state flow
    val configState: MutableStateFlow<Any> = MutableStateFlow(Unit)

    /*
        缓存未过期时使用缓存，否则（或强制刷新时）从接口获取
     */
    suspend fun advanceConfig(forceRemote: Boolean): AdvanceCfg? {

        logger.debug("request advanceCfg force:${forceRemote}")

        //cache ，首先从key value 存储拿取
        var resp = if (!forceRemote) {
            // An empty string means nothing is cached; a parse exception also yields null, so a
            // corrupt entry just triggers a request.
            val cacheData = KvStoreHolder.getInstance().getString(KV_ADVANCE_CONFIG, "")
            val type = object : TypeToken<ApiResponse<AdvanceCfg>>() {}.type
            val readResp = try {
                if (cacheData.isNotEmpty()) {
                    GsonBuilder().create().fromJson<ApiResponse<AdvanceCfg>>(cacheData, type)
                } else
                    null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            logger.debug("request advanceCfg from cache:readConfig:${readResp}")

            readResp
        } else {
            null
        }


        //判断过期, 如果强制刷新，
        //从接口从获取数据
        val needRequest = forceRemote || resp == null || resp.isExpired()
        // For example, forceRemote=false with a cached response whose isExpired() is true still
        // goes to the network.
        if (needRequest) {

            // Any exception, including the one thrown by extras!! when the extras are null,
            // becomes ApiResponse(-1, message), so callers get a failed response instead of an
            // exception.
            val reqResp = withContext(Dispatchers.IO) {
                try {

                    val configProvider = ServiceLocator.get(SdkConfigProvider::class.java)
                    val extras = configProvider.getExtras(AppHolder.app)
                    val body = buildJsonBody(extras!!) ?: return@withContext ApiResponse(-1, "请求参数转body失败")
                    httpService.fetchState(body).await()
                } catch (e: Exception) {
                    ApiResponse(-1, e.message.toString())
                }
            }

            // The record is stored under AdvanceWorker.Companion's class name whether or not the
            // request succeeded.
            val success = reqResp.isSuccess()

            //每次请求都记录请求时间和结果
            KvStoreHolder.getInstance().store.putSerializable(
                AdvanceWorker.Companion::class.java.name, ProxyRecord(System.currentTimeMillis(), success)
            )

            // Failed responses leave the previously cached JSON untouched in the store.
            if (success) {
                val writeResp = withContext(Dispatchers.IO) {
                    val type = object : TypeToken<ApiResponse<AdvanceCfg>>() {}.type
                    val gsonCfg: String = GsonBuilder().create().toJson(reqResp, type)
                    KvStoreHolder.getInstance().putString(KV_ADVANCE_CONFIG, gsonCfg)
                }
                logger.debug("request success writeConfig:${writeResp}")
            }

            // The fetched response replaces the cached one even when it failed, so an old cache is
            // not used as a fallback in this call.
            resp = reqResp
        }

        //返回
        val cfg = if (resp != null && !resp.isExpired()) resp else null

        // The value is published only when the response is successful and carries data; postValue
        // allows posting from any thread.
        if (cfg != null && cfg.isSuccess()) {
            val data = cfg.getOrNull()
            if (data != null) {
                configLiveData.postValue(data)
                configState.value = data
            }
        }

        logger.debug("request advanceConfig:${cfg}")

        return cfg?.getOrNull()
    }


    /**
     * Returns null when Gson throws, and the caller maps that null to a -1 response.
     */
    fun buildJsonBody(map: Map<String, Any?>): RequestBody? {
        val json = try {
            GsonBuilder().create().toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return if (json == null) {
            null
        } else json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }


}
