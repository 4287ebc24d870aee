/*
 * Base fragment that data-binds layoutId in onCreateView, ties the binding to the view's
 * lifecycle, then runs initView, initData and initListener once the view exists. When attached to
 * an Activity it can set light or dark bar icons on that activity's window. viewModel comes lazily
 * from createViewModel, and onFirstResume fires only on this instance's first resume.
 */
package app.component.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.BaseViewModel

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int
) : Fragment() {

    // ViewBinding，通过DataBindingUtil绑定布局
    lateinit var mBinding: VB

    // ViewModel，延迟初始化
    val viewModel by lazy { createViewModel() }

    /**
     * Unchecked casts: the caller chooses T, and a wrong T fails with ClassCastException only
     * where the result is used as that type, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = mBinding as T

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T = viewModel as T

    /**
     * Kept on the instance, not the view, so a fragment whose view is destroyed and recreated
     * still gets onFirstResume only once.
     */
    private var hasResumed = false

    /**
     * 生命周期：当Fragment关联到Activity时调用，处理状态栏和导航栏外观
     */
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 处理状态栏
        val lightStatusBar = isLightStatusBar()
        // Applies only when the host is an Activity; it changes the whole activity's bars and is
        // not undone when this fragment leaves.
        if (lightStatusBar != null && context is Activity) {
            context.window.let { window ->
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                // 设置状态栏和导航栏（如果有）文字图标颜色
                controller.isAppearanceLightStatusBars = lightStatusBar
                controller.isAppearanceLightNavigationBars = lightStatusBar
            }
        }
    }

    /**
     * 生命周期：创建视图，绑定Databinding并关联生命周期
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        // 关联Databinding与Fragment的生命周期
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * 生命周期：View创建完成后调用，初始化UI和数据
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()   // 初始化UI
        initData()   // 初始化数据
        initListener()
    }

    override fun onResume() {
        super.onResume()

        if (!hasResumed){
            onFirstResume()
            hasResumed = true
        }
    }

    /**
     * 子类实现：初始化UI组件（配合Databinding使用）
     */
    abstract fun initView()

    /**
     * 子类可选实现：初始化数据（如加载列表、注册监听等）
     */
    open fun initData() {}

    /**
     * 子类可选实现：首次进入onResume时调用
     */
    open fun onFirstResume(){

    }

    /**
     * 子类实现：创建ViewModel（确保返回非空实例）
     */
    abstract fun createViewModel(): VM


    /**
     * 子类可选实现：初始化监听器
     */
    open fun initListener() {}


    /**
     * 状态栏和导航栏是否使用浅色外观，返回null时不处理
     */
    open fun isLightStatusBar(): Boolean? = null
}
