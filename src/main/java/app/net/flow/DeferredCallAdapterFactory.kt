package app.net.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter for service methods returning Deferred<T>: the call is enqueued at once, the
 * Deferred completes with the body, or with the failure (an HttpException for a non-2xx answer).
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null for any other return type lets Retrofit try the next factory.
        if (getRawType(returnType) != Deferred::class.java) return null
        // The type must carry a type argument; a raw Deferred fails this cast. For Deferred<out
        // Foo>, Foo is the body type.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return DeferredAdapter<Any>(bodyType)
    }

    private class DeferredAdapter<T>(private val bodyType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Cancelling the Deferred cancels the HTTP call. Normal completion leaves the call
            // alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // A 2xx answer with no body, such as 204, also fails with HttpException.
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else deferred.completeExceptionally(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and conversion errors are passed on unchanged.
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
