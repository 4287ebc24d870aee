package app.model

import o0Ooo0oo.oo0o0Oo.o000OOo0.ooOOooOO.oOooooO

/**
 * Each field is serialized under the key named in its annotation.
 */
data class RequestWarp(
    @oOooooO("longitude")
    val longitude: Double,
    @oOooooO("latitude")
    val latitude: Double,
    @oOooooO("steps")
    var steps: Int = 1,
    @oOooooO("force")
    val force: Boolean = false,
    @oOooooO("begin")
    var begin: Long = System.currentTimeMillis() / 1000
)
