package app.net.service

import okhttp3.RequestBody

suspend fun requestCoroutine(request: RequestBody): Any? {
    return ApiClient.getServiceFactory().value.fetchMinutely(request)
}
