/*
 * Adapts a CoroutineProxyWorker's suspend doProxyWork to the ListenableFuture that startWork
 * returns. The block passed to BlockLauncher.launchBlock runs the work and counts it. It completes
 * the future with success, failure or the thrown exception, then may schedule the same worker
 * class again.
 */
package app.proxy.worker

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.logging.xlog.LoggerRegistry
import app.rx.disposable.BlockLauncher

class CompleterResolver(
    val worker: CoroutineProxyWorker,
) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        return BlockLauncher.launchBlock {
            try {
                val succeeded = worker.doProxyWork()
                LoggerRegistry.logFormattedCompat("XmCoroutineWorker", "doProxyWork")
                worker.recordExecution(succeeded)
                val workResult = if (succeeded) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
                completer.set(workResult)
            } catch (ex: Exception) {
                ex.printStackTrace()
                LoggerRegistry.logFormatted("XmCoroutineWorker", "Exception:${ex.message}")
                completer.setException(ex)
            } finally {
                // This runs even after an exception, so a throw does not stop rescheduling. A zero
                // delay skips scheduling, and 100 ms is added, so a 90-minute delay schedules at
                // 90 minutes plus 100 ms.
                if (worker.shouldContinue()) {
                    worker.getExecutionCount()
                    val record = worker.loadRecord()
                    val nextDelay = worker.nextDelay(record)
                    if (nextDelay != 0L) {
                        ProxyWorkScheduler.scheduleAfter(worker.javaClass, nextDelay + 100)
                    }
                }

            }

        }
    }
}
