/*
 * Base for WorkManager workers whose work is a suspend function. startWork hands the worker to
 * CompleterResolver, which runs doProxyWork and then uses shouldContinue, loadRecord and nextDelay
 * to decide when to run again. The input-data string under "proxy:input:data" is the key for both
 * the stored ProxyRecord and the in-memory success counter, and without it there is no record and
 * the count stays 0.
 */
package app.proxy.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

abstract class CoroutineProxyWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {
    companion object {
        val MAX_GAP_MILLIS = TimeUnit.HOURS.toMillis(2)
        val MIN_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(2)
        /**
         * Per key, process-wide and in memory only, so counts reset when the process restarts.
         */
        private val executionCounts = ConcurrentHashMap<String, Int>()
    }

    open fun loadRecord(): ProxyRecord? {
        val proxyKey = this.inputData.getString("proxy:input:data")
            ?: return null
        return KvStoreHolder.getInstance().store.getSerializable(proxyKey, ProxyRecord::class.java)
    }

    open fun nextDelay(lastRecord: ProxyRecord?): Long {
        if (lastRecord == null) {
            val delay = MIN_DELAY_MILLIS
            LoggerRegistry.logFormatted("XmCoroutineWorker", "WorkGapTime is empty,getNextDelay= $delay")
            return delay
        }

        val maxGapMillis = this.getMaxGapMillis()
        val elapsedMillis = lastRecord.elapsedMillis()
        // A failed last run, or one older than the max gap, retries after two minutes. Otherwise
        // the next run falls when the gap is reached: a success 30 minutes ago with a 2-hour gap
        // gives 90 minutes.
        return if (!lastRecord.result || elapsedMillis > maxGapMillis) MIN_DELAY_MILLIS else {
            maxGapMillis - elapsedMillis
        }
    }

    open fun getExecutionCount(): Int = inputData.getString("proxy:input:data")?.let { executionCounts[it] } ?: 0

    open fun getMaxGapMillis(): Long = MAX_GAP_MILLIS

    abstract suspend fun doProxyWork(): Boolean

    open fun recordExecution(success: Boolean) {
        // Only successes are counted, and merge adds one atomically, starting a new key at 1.
        if (success) inputData.getString("proxy:input:data")?.let { executionCounts.merge(it, 1, Int::plus) }
    }

    abstract fun shouldContinue(): Boolean

    override fun startWork(): ListenableFuture<Result> {
        LoggerRegistry.logFormattedCompat("XmCoroutineWorker", "startWork")
        return CallbackToFutureAdapter.getFuture(CompleterResolver(this))
    }

}
