/*
 * Holds a Gson-decoded payload with a status code and a message. It counts as a success only when
 * the code is 1 and the payload is not null.
 */
package app.api.model.response

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("data")
    var data: T? = null
        private set
    @SerializedName("code")
    private var code  = 0
    @SerializedName("msg")
    @Suppress("unused")
    private var msg: String? = null

    @Suppress("unused")
    fun isSuccess(): Boolean {
        return code == 1 && data != null
    }
}
