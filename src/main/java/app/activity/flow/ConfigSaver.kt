/*
 * Serializes the whole advance config response with Gson and stores the JSON string in the shared
 * key-value store.
 */
package app.activity.flow

import app.kv.store2.KvStoreHolder
import app.network.http.model.ApiResponse
import app.privacy.advance.model.AdvanceCfg
import com.google.gson.GsonBuilder

class ConfigSaver(private val response: ApiResponse<AdvanceCfg>) {

    suspend fun save(): Boolean {
        val json = try {
            GsonBuilder().create().toJson(response)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A Gson exception or empty output returns false and leaves the stored value untouched.
        if (json.isNullOrEmpty()) {
            return false
        }
        KvStoreHolder.getInstance().putString("key:advance:config:data", json)
        return true
    }
}
