/*
 * Worker that requests the key-value configuration through KvConfigTaker and counts a run as
 * successful only when a non-null config returns. shouldSync is false on the first execution and
 * true afterwards. Its gap between runs follows the same seconds-based header override as
 * AdvanceWorker, read from the ol_kv_worker_interval header instead.
 */
package app.activity.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.activity.flow.KvConfigTaker
import app.logging.xlog.LoggerRegistry
import app.net.headers.HeaderSource
import app.proxy.worker.CoroutineProxyWorker
import app.base.AppContextHolder
import java.util.concurrent.TimeUnit

class KvConfigWorker(appContext: Context, params: WorkerParameters) :
    CoroutineProxyWorker(appContext, params) {
    // Its name keys this worker's last run record (see ProxyWorkScheduler).
    companion object {}

    override suspend fun doProxyWork(): Boolean {
        LoggerRegistry.d("worker:test", "KvConfigWorker doProxyWork")

        val shouldSync = getExecutionCount() > 0

        val config = KvConfigTaker.requestKvConfig(shouldSync)

        return config != null
    }

    /**
     * Returns true unconditionally; what continuing means is left to CoroutineProxyWorker.
     */
    override fun shouldContinue(): Boolean {
        return true
    }

    override fun getMaxGapMillis(): Long {
        var delay =
            TimeUnit.MILLISECONDS.toSeconds(CoroutineProxyWorker.Companion.MAX_GAP_MILLIS)
        val headerSource: HeaderSource? = AppContextHolder.lookup(HeaderSource::class.java).instance
        val headers = headerSource?.getHeaders()
        val intervalStr: String = headers?.get("ol_kv_worker_interval") ?: ""
        // For example "45" yields 45000 ms; unparsable text keeps the truncated default, which the
        // next line turns back into milliseconds.
        delay = intervalStr.takeIf { it.isNotEmpty() }?.toLongOrNull() ?: delay
        delay *= 1000
        return delay
    }
}
