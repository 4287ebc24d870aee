/*
 * Retrofit endpoints for the advance configuration state and a string parameter map, both returned
 * as Deferred ApiResponse values that callers await.
 */
package app.activity.api

import app.network.http.model.ApiResponse
import app.privacy.advance.model.AdvanceCfg
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ActivityApi {
    /**
     * The body is sent exactly as the caller built it.
     */
    @POST("/activity/get/state")
    fun fetchState(@Body req: RequestBody): Deferred<ApiResponse<AdvanceCfg>>

    @GET("/business-api/activity/parameters")
    fun fetchParameters(): Deferred<ApiResponse<Map<String, String>>>
}
