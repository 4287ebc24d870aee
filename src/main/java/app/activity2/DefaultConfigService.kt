/*
 * Supplies request headers from the data map of the current KvConfigTaker.kvConfigLive value. On
 * dismiss, unless ignore is true, it schedules KvConfigWorker with a delay of 0.
 */
package app.activity2

import android.content.Context
import com.didi.drouter.annotation.Service
import java.util.concurrent.atomic.AtomicBoolean
import app.activity.flow.KvConfigTaker
import app.activity.worker.KvConfigWorker
import app.common.event.ModuleLog
import app.net.headers.HeaderSource
import app.privacy.environment.Environment
import app.proxy.worker.ProxyWorkScheduler

@Service(
    cache = 2,
    function = [HeaderSource::class],
    priority = 1
)
class DefaultConfigService : HeaderSource {

    private val initialized = AtomicBoolean(false)

    override fun getSource(): String {
        return ""
    }

    override fun getHeaders(): Map<String, String>? {
        // Returns null when the LiveData has no value yet or when that value's data is null.
        return KvConfigTaker.kvConfigLive.value?.data
    }

    override fun launch(context: Context, environment: Environment?, initialized: Boolean) {
        ModuleLog.logLaunch(this, context, initialized)

        // Only the first launch sets the flag; the log call above still runs every time.
        if (this.initialized.get()) {
            return
        }
        this.initialized.set(true)
    }

    override fun dismiss(context: Context, environment: Environment?, ignore: Boolean) {
        if (ignore) {
            return
        }
        ProxyWorkScheduler.schedule(
            KvConfigWorker::class.java, 0
        )
    }
}
