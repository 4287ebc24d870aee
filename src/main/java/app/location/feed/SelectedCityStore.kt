package app.location.feed

import androidx.lifecycle.MutableLiveData
import app.base.AppContextHolder.readString
import app.kv.store.LazyKeyValueStore
import app.location.city.CityInfo
import app.util.crypto.strings.StringCipher
import com.google.gson.GsonBuilder

object SettingsStore {
    private val storeHolder by lazy {
        LazyKeyValueStore.instance
    }
    var cached: CityInfo? = null
        private set
    val storeLiveData = MutableLiveData<CityInfo?>()

    /** The city in use: the one saved in this process, else the stored one. */
    fun current(): CityInfo? = cached ?: load()

    fun save(settings: CityInfo) {
        var value: String? = null
        try {
            value = GsonBuilder().create().toJson(settings)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (value != null) {
            storeHolder.putString(StringCipher.decode(byteArrayOf(), 246), value)
        }
        cached = settings
        storeLiveData.value = settings
    }

    fun load(): CityInfo? {
        val value = storeHolder.readString(StringCipher.decode(byteArrayOf(), 203))
        var settings: CityInfo? = null
        try {
            settings = GsonBuilder().create().fromJson(value, CityInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return settings
    }
}
