/*
 * Static entry point for advance config that forwards every read unchanged to one client from the
 * ServiceLocator, adding only an audit check.
 */
package app.privacy.advance

import androidx.lifecycle.LiveData
import app.binding.ServiceLocator
import app.privacy.advance.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow

object AdvanceCfgHolder : AdvanceCfgSource {

    /**
     * Looked up once, on first access to this object; every later call reuses this client.
     */
    private var client: AdvanceCfgClient = ServiceLocator.get(AdvanceCfgClient::class.java)

    override fun getAdvanceCfgLiveData(): LiveData<AdvanceCfg> {
        return client.getAdvanceCfgLiveData()
    }

    /**
     * Returns true when no config exists yet; otherwise true only if auditState equals 1.
     */
    fun isAuditPassed(): Boolean {
        return getAdvanceCfg()?.run {
            isAuditPassed()
        } ?: true
    }

    override fun getAdvanceCfg(): AdvanceCfg? {
        return client.getAdvanceCfg()
    }

    override fun getAdvanceCfgFlow(): Flow<AdvanceCfg?> {
        return client.getAdvanceCfgFlow()
    }

}
