/*
 * Exposes advanced config from AdvanceConfigRepo through the AdvanceCfgClient interface,
 * registered as a DRouter service. Readers can get the repo's LiveData, a nullable snapshot of its
 * current value, or a flow that yields one value and then completes. Work starts in dismiss:
 * unless ignore is true, it schedules AdvanceWorker and KvConfigWorker with no delay.
 */
package app.activity2

import android.content.Context
import androidx.lifecycle.LiveData
import com.didi.drouter.annotation.Service
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import app.activity.worker.AdvanceWorker
import app.activity.worker.KvConfigWorker
import app.activity.flow.AdvanceConfigRepo
import app.activity.flow.UnitSkippingFlow
import app.activity.flow.MappedFlow
import app.common.event.ModuleLog
import app.logging.xlog.LoggerRegistry
import app.privacy.advance.AdvanceCfgClient
import app.privacy.advance.model.AdvanceCfg
import app.privacy.environment.Environment
import app.proxy.worker.ProxyWorkScheduler

@Service(
    cache = 2,
    function = [AdvanceCfgClient::class],
    priority = 1
)
class AdvanceConfigService : AdvanceCfgClient {

    private val started = AtomicBoolean(false)

    override fun getSource(): String {
        return "AdvanceConfigService"
    }

    override fun launch(context: Context, environment: Environment?, initialized: Boolean) {
        ModuleLog.logLaunch(this, context, initialized)

        // The log call above runs on every launch, but only the first call gets past this check
        // and sets the flag.
        if (started.get()) {
            return
        }
        started.set(true)
    }

    override fun dismiss(context: Context, environment: Environment?, ignore: Boolean) {
        if (ignore) {
            return
        }
        LoggerRegistry.i(":Modular", "startWorker")
        // TimeUnit.SECONDS.toMillis(0) is 0 ms, so both workers are scheduled to run without
        // delay.
        ProxyWorkScheduler.schedule(
            AdvanceWorker::class.java,
            TimeUnit.SECONDS.toMillis(0)
        )
        ProxyWorkScheduler.schedule(
            KvConfigWorker::class.java,
            TimeUnit.SECONDS.toMillis(0)
        )
    }

    override fun getAdvanceCfgLiveData(): LiveData<AdvanceCfg> {
        return AdvanceConfigRepo.configLiveData
    }

    override fun getAdvanceCfg(): AdvanceCfg? {
        // Null until the repo's LiveData has been given a value.
        return AdvanceConfigRepo.configLiveData.value
    }

    override fun getAdvanceCfgFlow(): Flow<AdvanceCfg> {
        // take(1) comes after UnitSkippingFlow, so a collector gets only the first value that
        // passes through it, and then the flow completes.
        return MappedFlow(UnitSkippingFlow(AdvanceConfigRepo.configState).take(1))
    }
}
