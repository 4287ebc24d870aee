/*
 * Awaits the remote parameter request; any exception becomes an ApiResponse built from -1 and the
 * exception message.
 */
package app.activity.flow

import app.network.http.model.ApiResponse

class ParamsFetcher {

    suspend fun fetch(): ApiResponse<Map<String, String>> {
        return try {
            KvConfigTaker.remoteApi.fetchParameters().await()
        } catch (e: Exception) {
            ApiResponse(-1, e.message.toString())
        }
    }
}
