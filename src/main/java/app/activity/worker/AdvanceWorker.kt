/*
 * Worker that refreshes the advance configuration through AdvanceConfigRepo and reports success
 * only when a non-null config comes back. It passes forceRemote false on the first execution
 * (count 0) and true on every later one. The gap between runs defaults to CoroutineProxyWorker's
 * maximum but can be overridden, in seconds, by a header.
 */
package app.activity.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.activity.flow.AdvanceConfigRepo
import app.logging.xlog.LoggerRegistry
import app.net.headers.HeaderSource
import app.proxy.worker.CoroutineProxyWorker
import app.base.AppContextHolder
import java.util.concurrent.TimeUnit

class AdvanceWorker(appContext: Context, params: WorkerParameters) :
    CoroutineProxyWorker(appContext, params) {
    // Its name keys this worker's last run record (see ProxyWorkScheduler).
    companion object {}

    // 域类内部实现具体的业务逻辑
    override suspend fun doProxyWork(): Boolean {
        LoggerRegistry.d("worker:test", "AdvanceWorker doProxyWork")
        // is not first work.
        val forceRemote = getExecutionCount() > 0
        // 第一步获取到配置信息
        val advanceCfg = AdvanceConfigRepo.advanceConfig(forceRemote)
        // 请求到数据了才算成功.
        return advanceCfg != null
    }

    override fun shouldContinue(): Boolean {
        return true
    }
    override fun getMaxGapMillis(): Long {
        // The default is cut to whole seconds first, so a non-multiple such as 1500 ms would end
        // as 1000 ms.
        var delay =
            TimeUnit.MILLISECONDS.toSeconds(CoroutineProxyWorker.Companion.MAX_GAP_MILLIS)
        // With no HeaderSource instance the headers stay null and the default gap is used.
        val headerSource: HeaderSource? = AppContextHolder.lookup(HeaderSource::class.java).instance
        val headers = headerSource?.getHeaders()
        val intervalStr: String = headers?.get("ol_adv_worker_interval") ?: ""
        // A header of "30" gives 30000 ms after the multiply below; an absent, empty or
        // non-numeric value keeps the default.
        delay = intervalStr.takeIf { it.isNotEmpty() }?.toLongOrNull() ?: delay
        delay *= 1000
        LoggerRegistry.d("worker:test", "delay:$delay")
        return delay
    }
}
