package app.activity.worker

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.activity.flow.AdvanceConfigRepo
import app.binding.ServiceLocator
import app.kv.store2.KvStoreHolder
import app.modular.bootstrap.ServiceRegistry
import app.net.headers.HeaderSource
import app.privacy.advance.AdvanceCfgHolder
import app.proxy.worker.ProxyRecord
import app.splash.bootstrap.SdkBootstrapBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigWorkersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun workManagerOfThisApp() {
        // WorkManager keeps one instance per process; give this test's Application its own,
        // built from the Application's configuration.
        val config = (app as Configuration.Provider).workManagerConfiguration
        // This replaces the process-wide instance, so WorkManager.getInstance(app) in await
        // returns the one built here.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // The held config lives as long as the process: start with none.
        AdvanceConfigRepo.configLiveData.value = null
    }

    @Test
    fun advanceWorkerRetriesOnTheHiddenHostThenTakesTheCachedConfig() {
        // No config yet: audit mode counts as passed.
        assertNull(AdvanceCfgHolder.getAdvanceCfg())
        assertTrue(AdvanceCfgHolder.isAuditPassed())

        startModulesAsTheSplashDoes()
        // The request cannot be sent (hidden host): the run fails, its record says so, and a
        // retry is queued.
        var runs = await(AdvanceWorker::class.java.name) { finished == 1 && enqueued == 1 }
        // The only finished run must be the failed one.
        assertEquals(WorkInfo.State.FAILED, runs.single { it.state.isFinished }.state)
        // The worker's record is stored under its Companion's class name, not the worker's.
        assertFalse(record(AdvanceWorker.Companion::class.java.name)!!.result)
        // A failed fetch leaves no config, so audit still counts as passed.
        assertTrue(AdvanceCfgHolder.isAuditPassed())

        // An answer kept from before, in the app's own format: audit not passed, policy agreed.
        KvStoreHolder.getInstance().putString(
            "key:advance:config:data",
            """{"code":1,"msg":"","data":{"audit_state":0,"privacy_policy":1}}"""
        )
        // A second start sends the worker again, now with the kept answer in the store.
        startModulesAsTheSplashDoes()
        // Two finished runs: the earlier failure and this one.
        runs = await(AdvanceWorker::class.java.name) { finished == 2 }
        assertTrue(runs.any { it.state == WorkInfo.State.SUCCEEDED })
        // audit_state 0 in the kept answer turns audit-passed off, and privacy_policy 1 reads as
        // agreed.
        assertFalse(AdvanceCfgHolder.isAuditPassed())
        assertTrue(AdvanceCfgHolder.getAdvanceCfg()!!.isPrivacyPolicyAgreed())
    }

    @Test
    fun kvWorkerRetriesOnTheHiddenHostThenGivesTheCachedIntervals() {
        startModulesAsTheSplashDoes()
        var runs = await(KvConfigWorker::class.java.name) { finished == 1 && enqueued == 1 }
        assertEquals(WorkInfo.State.FAILED, runs.single { it.state.isFinished }.state)
        assertFalse(record(KvConfigWorker.Companion::class.java.name)!!.result)

        KvStoreHolder.getInstance().putString(
            "key:kv:config:data",
            """{"code":1,"msg":"","data":{"ol_adv_worker_interval":"30"}}"""
        )
        startModulesAsTheSplashDoes()
        runs = await(KvConfigWorker::class.java.name) { finished == 2 }
        assertTrue(runs.any { it.state == WorkInfo.State.SUCCEEDED })
        // The interval reaches the request headers as the same string "30" as in the kept answer.
        assertEquals("30", ServiceLocator.get(HeaderSource::class.java).getHeaders()!!["ol_adv_worker_interval"])
    }

    /** What the splash's InitSdkStep calls once the user has agreed. */
    private fun startModulesAsTheSplashDoes() =
        SdkBootstrapBridge.initWithEarlyStart(ServiceRegistry.collectServices(), app, false)

    /**
     * Tallies a tag's runs: finished counts any end state, enqueued only runs waiting to go.
     */
    private class Counts(infos: List<WorkInfo>) {
        val finished = infos.count { it.state.isFinished }
        val enqueued = infos.count { it.state == WorkInfo.State.ENQUEUED }
    }

    private fun record(key: String) =
        KvStoreHolder.getInstance().store.getSerializable(key, ProxyRecord::class.java)

    /**
     * Polls up to 400 times, 25 ms apart, so about 10 s plus looper time, then fails showing the
     * tag's current runs.
     */
    private fun await(tag: String, done: Counts.() -> Boolean): List<WorkInfo> {
        val workManager = WorkManager.getInstance(app)
        repeat(400) {
            // Runs main-thread work first so results posted there are in before the infos are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val infos = workManager.getWorkInfosByTag(tag).get()
            if (Counts(infos).done()) {
                // Idles once more so what the final state posts has landed before the caller
                // asserts.
                shadowOf(Looper.getMainLooper()).idle()
                return infos
            }
            Thread.sleep(25)
        }
        throw AssertionError("work $tag: " + workManager.getWorkInfosByTag(tag).get())
    }
}
