/*
 * Gson type token keeping the generic ApiResponse-of-string-map type for parsing.
 */
package app.activity.flow

import app.network.http.model.ApiResponse
import com.google.gson.reflect.TypeToken

class KvConfigResponseType :
    TypeToken<ApiResponse<Map<String, String>>>()
