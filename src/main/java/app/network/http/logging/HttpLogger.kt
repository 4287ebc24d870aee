package app.network.http.logging

import app.logging.xlog.LoggerRegistry
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's request and response log lines to the app's http logger.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {

    /**
     * One logger per instance, fetched when the instance is built.
     */
    private val logger = LoggerRegistry.getLogger(":Modular:http")

    override fun log(message: String) {
        // Every OkHttp line goes out at debug level.
        logger.debug(message)
    }
}
