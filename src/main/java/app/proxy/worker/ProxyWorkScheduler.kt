package app.proxy.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.AppHolder
import java.util.concurrent.TimeUnit

/**
 * Queues the proxy workers with WorkManager. Each request carries, under "proxy:input:data", the
 * name of the worker's companion: the key under which its repository stores the last ProxyRecord.
 */
object ProxyWorkScheduler {

    /**
     * Same as scheduleAfter. The delay is in milliseconds, and zero makes the work eligible to run
     * at once.
     */
    fun schedule(worker: Class<out ListenableWorker>, delayMillis: Long) {
        scheduleAfter(worker, delayMillis)
    }

    fun scheduleAfter(worker: Class<out ListenableWorker>, delayMillis: Long) {
        // Example: for worker class a.B the input is "a.B$Companion"; the \$ escape keeps Kotlin
        // from reading $Companion as a template.
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString("proxy:input:data", worker.name + "\$Companion").build())
            .build()
        // Plain enqueue, not unique work, so each call queues its own run.
        WorkManager.getInstance(AppHolder.app).enqueue(request)
    }
}
