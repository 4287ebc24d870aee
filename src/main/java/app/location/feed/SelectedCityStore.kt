/*
 * Holds the user's selected city. save turns a CityInfo into JSON, writes it to a key-value store,
 * then updates the in-process cache and the LiveData. load reads and parses the stored JSON.
 * current returns the cached city if one exists, otherwise it reads from storage.
 */
package app.location.feed

import androidx.lifecycle.MutableLiveData
import app.base.AppContextHolder.readString
import app.kv.store.LazyKeyValueStore
import app.location.city.CityInfo
import app.util.crypto.strings.StringCipher
import com.google.gson.GsonBuilder

object SelectedCityStore {
    /**
     * The store is fetched only when save or load first runs.
     */
    private val store by lazy {
        LazyKeyValueStore.instance
    }
    var cached: CityInfo? = null
        private set
    val cityLiveData = MutableLiveData<CityInfo?>()

    /** The city in use: the one saved in this process, else the stored one. */
    fun current(): CityInfo? = cached ?: load()

    fun save(city: CityInfo) {
        var value: String? = null
        try {
            value = GsonBuilder().create().toJson(city)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If serialization throws, nothing is written, but the cache and LiveData below still
        // change.
        if (value != null) {
            store.putString(StringCipher.decode(byteArrayOf(), 246), value)
        }
        cached = city
        // This sets the value directly rather than posting it, so save must be called on the main
        // thread.
        cityLiveData.value = city
    }

    /**
     * load never fills cached, so until save is called, each current() call reads and parses the
     * store again.
     */
    fun load(): CityInfo? {
        val value = store.readString(StringCipher.decode(byteArrayOf(), 203))
        var city: CityInfo? = null
        try {
            // A read or parse failure is caught here, so the method returns null instead of
            // throwing.
            city = GsonBuilder().create().fromJson(value, CityInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return city
    }
}
