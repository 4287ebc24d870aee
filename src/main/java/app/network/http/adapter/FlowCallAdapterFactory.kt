package app.network.http.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Call adapter for service methods returning Flow<T>: each collection executes the call and emits
 * its body; a non-2xx answer fails the flow. A dispatcher, when given, runs the call.
 */
class FlowCallAdapterFactory(private val dispatcher: CoroutineDispatcher?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null for any other return type lets Retrofit try the next factory. A raw Flow
        // fails the cast below.
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> {
                val source = flow {
                    // A Call runs only once, so each collection clones it and sends a fresh
                    // request. execute() blocks the collecting thread.
                    val response = call.clone().execute()
                    val body = response.body()
                    if (!response.isSuccessful || body == null) throw HttpException(response)
                    emit(body)
                }
                // Without a dispatcher, the blocking call runs in the collector's own context.
                return if (dispatcher != null) source.flowOn(dispatcher) else source
            }
        }
    }
}
