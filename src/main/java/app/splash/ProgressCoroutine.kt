/*
 * Drives the splash progress on the IO dispatcher by checking elapsed wall-clock time every 300 ms
 * and posting a percentage to the view model's LiveData until the timeout is reached.
 */
package app.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 进度加载协程
 *
 */
class ProgressCoroutine(
    private val viewModel: SplashViewModel,
    // 进度到达 100 所需的时长（毫秒）
    private val timeoutMillis: Long,
) {

    /**
     * 在 IO 调度器上按时间推进加载进度
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        val timeStamp = System.currentTimeMillis()
        viewModel.log.info("loadProgress  time :$timeStamp")
        delay(300) // 间隔0.3秒开始

        while (true) {
            // 到了最后就返回
            val now = System.currentTimeMillis()
            val timeout = now - timeStamp
            viewModel.log.info("loadProgress  timeout :$timeout")
            if (timeout >= timeoutMillis) {
                viewModel.progress.postValue(100)
                break
            }
            // Elapsed time as a percentage, e.g. 1500 ms of 3000 gives 50; postValue is used
            // because this runs off the main thread.
            viewModel.progress.postValue((timeout * 100f / timeoutMillis).toInt()) // 每隔0.3秒更新loading
            delay(300) // 间隔0.3秒开始
        }
    }
}
