package app.location.feed

import app.databinding.second.CountdownTimer

/** Runs [onFinish] each time the countdown completes, then starts it again with 3600. */
class CountdownController : CountdownTimer.Callback {

    // 懒加载倒计时器，并把自身注册为回调
    private val timer: Lazy<CountdownTimer> = lazy {
        CountdownTimer().apply { callback = this@CountdownController }
    }
    var onFinish: () -> Unit = {}

    override fun onTick(millis: Long) {
    }

    override fun onComplete() {
        onFinish.invoke()
        timer.value.start(3600)
    }

    override fun onError(e: Throwable) {
    }
}
