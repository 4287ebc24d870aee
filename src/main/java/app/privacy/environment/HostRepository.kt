package app.privacy.environment

import androidx.lifecycle.MutableLiveData
import app.core.sdk.tracker.Tracker

interface HostRepository : Tracker {

    /**
     * Returns mutable LiveData, so callers can post a new Environment themselves.
     */
    fun getHostLiveData(): MutableLiveData<Environment>

    fun getHost(): Environment

}
