/*
 * Read contract for advance config, offered as a snapshot, as LiveData and as a Flow whose value
 * may be null.
 */
package app.privacy.advance

import androidx.lifecycle.LiveData
import app.privacy.advance.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow

interface AdvanceCfgSource {

    fun getAdvanceCfgLiveData(): LiveData<AdvanceCfg>

    fun getAdvanceCfg(): AdvanceCfg?

    fun getAdvanceCfgFlow(): Flow<AdvanceCfg?>
}
