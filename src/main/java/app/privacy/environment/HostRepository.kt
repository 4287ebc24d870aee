/*
 * Module that exposes the current Environment both directly and as observable LiveData.
 */
package app.privacy.environment

import androidx.lifecycle.MutableLiveData
import app.core.sdk.tracker.SdkModule

interface HostRepository : SdkModule {

    fun getHostLiveData(): MutableLiveData<Environment>

    fun getHost(): Environment

}
