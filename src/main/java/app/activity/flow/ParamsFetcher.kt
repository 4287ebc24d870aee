package app.activity.flow

import app.activity.api.ActivityApi
import app.network.http.model.ApiResponse

class ParamsFetcher {

    suspend fun fetch(): ApiResponse<Map<String, String>> {
        // Any exception becomes code -1; a message-less exception yields the text "null".
        return try {
            val api: ActivityApi = KvConfigTaker.remoteApiLazy
            api.fetchParameters().await()
        } catch (e: Exception) {
            ApiResponse(-1, e.message.toString())
        }
    }
}
