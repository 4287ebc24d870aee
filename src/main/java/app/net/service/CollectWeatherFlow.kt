package app.net.service

import app.api.model.response.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the response data only when the call succeeded.
fun <T> collectWeatherFlow(
    block: suspend () -> ApiResponse<T>
): Flow<T> = flow {
    block().takeIf { it.isSuccess() }?.let { emit(it.data!!) }
}
