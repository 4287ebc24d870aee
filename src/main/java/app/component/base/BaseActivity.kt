/*
 * Sets up the window before super.onCreate (transparent status bar, content drawn beneath it and
 * into the cutout on API 28+, optional bar icon tone), then data-binds layoutId and runs initView,
 * initData and initListener in that order. viewModel is built by createViewModel the first time it
 * is read. Each resume and pause hands the activity to a ResultObserver held in pendingCallback,
 * and onFinish fires once when a finishing activity pauses.
 */
package app.component.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.rx.observer.ResultObserver
import app.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int // 布局资源ID，由子类传入
) : AppCompatActivity() {

    // 数据绑定对象
    lateinit var mBinding: VB

    /**
     * Holds a ResultObserver that is told onFailure on each resume and onResult on each pause; any
     * other value is ignored.
     */
    val pendingCallback: AtomicReference<Any?> = AtomicReference()

    // ViewModel，延迟初始化
    val viewModel by lazy { createViewModel() }

    /**
     * Guards onFinish so it runs at most once, even if onPause is reached again while finishing.
     */
    private var finishHandled = false

    /**
     * 生命周期：Activity创建时调用
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {

        // 处理状态栏
        window.let { window ->

            // 将状态栏设置为全透明
            window.statusBarColor = Color.TRANSPARENT

            // 让内容布局延伸到状态栏下方，并保持布局稳定
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            // 让系统内容区域显示到刘海屏区域（如果有）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are edited and then assigned back, because assigning
                // window.attributes is what applies the changed params to the window.
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }


        // Null leaves the bar icons as the system set them; true asks for dark icons suited to
        // light bars, false for light icons.
        val lightStatusBar = isLightStatusBar()
        if (lightStatusBar != null) {

            window.let { window ->
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.isAppearanceLightStatusBars = lightStatusBar
                controller.isAppearanceLightNavigationBars = lightStatusBar
            }
        }

        // mBinding is assigned only after this call, so the init hooks below must not run earlier;
        // reading an unassigned lateinit mBinding throws.
        super.onCreate(savedInstanceState)

        // 通过DataBindingUtil绑定布局
        mBinding = DataBindingUtil.setContentView(this, layoutId )

        // 初始化UI
        initView(savedInstanceState)
        // 初始化数据
        initData()

        // 初始化监听
        initListener()
    }

    override fun onResume() {
        super.onResume()
        val callback = pendingCallback.get()
        if (callback != null && callback is ResultObserver) {
            callback.onFailure(this)
        }
    }

    override fun onPause() {
        super.onPause()

        val callback = pendingCallback.get()
        if (callback != null && callback is ResultObserver){
            callback.onResult(this)
        }

        // Checked on pause, so onFinish runs before the finishing activity is stopped or
        // destroyed.
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onFinish()
        }
    }

    open fun onFinish() {

    }

    /**
     * 子类必须实现：初始化UI组件（可在此设置视图逻辑）
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 子类可选实现：初始化数据（如加载初始数据）
     */
    @CallSuper
    open fun initData() {}


    /**
     * 子类可选实现：初始化监听器
     */
    open fun initListener() {}


    /**
     * 状态栏和导航栏是否使用浅色外观，返回null时不处理
     */
    open fun isLightStatusBar(): Boolean? = null

    /**
     * 子类必须实现：创建ViewModel
     */
    abstract fun createViewModel(): VM
}
