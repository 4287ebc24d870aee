/*
 * Persists one LoginDay record as a JSON string under a single fixed key in a lazily obtained
 * key-value store. Each save overwrites the previous record, and load parses whatever string is
 * currently stored back into a LoginDay.
 */
package app.storage.login

import app.kv.store.LazyKeyValueStore
import com.google.gson.Gson
import app.base.AppContextHolder.readString

object LoginDayStore {

    private val storage = lazy { LazyKeyValueStore.instance }

    data class LoginDay(
        var time: Long,
        var day: Int
    )

    fun save(loginDay: LoginDay) {
        val loginDayStr = Gson().toJson(loginDay)
        storage.value.putString("key_login_day", loginDayStr)
    }

    fun load(): LoginDay? {
        val loginDayStr = storage.value.readString("key_login_day")
        var loginDay: LoginDay? = null
        try {
            // A malformed stored string is caught and printed here, so load returns null instead
            // of throwing.
            loginDay = Gson().fromJson(loginDayStr, LoginDay::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return loginDay
    }

}
