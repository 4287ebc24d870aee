package app.network.http.model

import com.google.gson.annotations.SerializedName

/**
 * A server answer: code 1 is success. Kept whole in the key-value cache.
 */
class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
) {
    /**
     * This is not a constructor parameter. Only deserialization fills it, so an instance built in
     * code always has null data.
     */
    @SerializedName("data")
    val data: T? = null

    /**
     * Code 1 with null data is still not a success.
     */
    fun isSuccess(): Boolean = code == 1 && data != null

    /**
     * The answer carries no time of validity, so a kept answer does not expire.
     */
    fun isExpired(): Boolean = false

    /**
     * Gives null for any failed or empty answer.
     */
    fun getOrNull(): T? = if (isSuccess()) data else null

    /**
     * An answer with data is published to observers.
     */
    val needsUpdate: Boolean
        get() = data != null

    override fun toString(): String = "ApiResponse(code=$code, msg=$msg, data=$data)"
}
