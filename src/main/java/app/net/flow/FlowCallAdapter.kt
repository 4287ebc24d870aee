/*
 * Turns a Retrofit Call into a cold Flow. Each collection enqueues the call, suspends until the
 * callback fires, and then emits one value. A successful response gives its body, or Unit when
 * isCompletable. A non-2xx status raises HttpException, and a missing body raises
 * NullPointerException. Both reach the collector as exceptions. Cancelling the collecting
 * coroutine cancels the HTTP call.
 */
package app.net.flow

import java.lang.reflect.Type
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class FlowCallAdapter<T>(
    private val responseType: Type, private val isCompletable: Boolean
) : CallAdapter<T, Any> {

    /**
     * Retrofit uses this type to choose the body converter.
     */
    override fun responseType(): Type = responseType

    // Emits the response body once, or Unit for completable calls.
    override fun adapt(call: Call<T>): Any {
        return flow {
            val response = suspendCancellableCoroutine<Any> { continuation ->
                call.enqueue(
                    object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            // runCatching turns a throw into a failed Result. resumeWith then
                            // rethrows it in the collector, not on the callback thread.
                            val result = runCatching {
                                if (response.isSuccessful) {
                                    // Example: a 204 with no body gives Unit when completable, but
                                    // a NullPointerException otherwise.
                                    if (isCompletable) Unit
                                    else response.body() ?: throw NullPointerException("Response body is null: $response")
                                } else {
                                    throw HttpException(response)
                                }
                            }
                            continuation.resumeWith(result)
                        }

                        override fun onFailure(call: Call<T>, t: Throwable) {
                            continuation.resumeWithException(t)
                        }
                    }
                )
                // Cancelling the collector cancels the in-flight request. The resume that follows
                // is ignored because the coroutine has already been cancelled.
                continuation.invokeOnCancellation {
                    call.cancel()
                }
            }
            // The flow completes after this single emission.
            emit(response)
        }
    }
}
