/*
 * Keeps the splash screen's progress as LiveData starting at 0, plus a lazily built logger and a
 * store for the Splash repository.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.kv.store2.KvStore
import app.kv.store2.KvStoreHolder
import app.logging.xlog.LoggerRegistry
import kotlinx.coroutines.Job

/**
 * 启动页的 ViewModel
 *
 * 持有加载进度 [progress]，并在清理时取消 [job]
 */
class SplashViewModel : BaseViewModel() {
    /**
     * 清理时会被取消的任务
     */
    var job: Job? = null
    val log by lazy { LoggerRegistry.getLogger(":Modular:SplashViewModel") }
    val logger get() = log

    val prefs: KvStore = KvStoreHolder.getInstance().forRepo("Splash")
    /**
     * 加载进度值，0-100
     */
    val progress = MutableLiveData(0)
    override fun onCleared() {
        super.onCleared()
        // Ends whatever work was assigned to job when the view model goes away; a null job is
        // skipped.
        job?.cancel()
    }
}
