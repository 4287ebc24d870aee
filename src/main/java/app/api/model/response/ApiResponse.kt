package app.api.model.response

import com.google.gson.annotations.SerializedName as oOooooO

class ApiResponse<T> {
    @oOooooO("data")
    var data: T? = null
        private set
    @oOooooO("code")
    private var code  = 0
    @oOooooO("msg")
    @Suppress("unused")
    private var msg: String? = null

    @Suppress("unused")
    fun isSuccess(): Boolean {
        return code == 1 && data != null
    }
}
