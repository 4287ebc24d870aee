package app.sdk.util

/**
 * 反射异常
 */
internal class ReflectException constructor(
    message: String? = "",
    cause: Throwable? = null
) : RuntimeException(message, cause)
