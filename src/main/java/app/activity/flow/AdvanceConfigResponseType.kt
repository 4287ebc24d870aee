/*
 * Gson type token preserving the generic ApiResponse<AdvanceCfg> type for deserialization.
 */
package app.activity.flow

import app.network.http.model.ApiResponse
import app.privacy.advance.model.AdvanceCfg
import com.google.gson.reflect.TypeToken

class AdvanceConfigResponseType :
    TypeToken<ApiResponse<AdvanceCfg>>()
