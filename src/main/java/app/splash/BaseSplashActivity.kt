package app.splash

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.base.ui.BaseActivity

/**
 * 启动页 Activity 的抽象基类
 *
 * 功能说明：
 * 1. 禁止系统返回键
 * 2. 空 initView，跳过默认 View 初始化
 * 3. 动态加载启动页 Fragment
 *
 * 使用方式：
 * 子类只需实现 [createSplashFragment] 方法，无需关心容器 ID、事务交互等细节
 */
abstract class BaseSplashActivity : BaseActivity() {

    /**
     * 空 initView，覆盖 BaseActivity 的默认初始化
     */
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 获取 FragmentManager，处理 Fragment 事务
        val fm = supportFragmentManager
        // 2. 创建启动页 Fragment 实例（由子类实现）
        val fragment = createSplashFragment()

        // 3. 开启 Fragment 事务
        fm.beginTransaction().apply {
            // 检查 Fragment 是否已添加到容器中
            if (fragment.isAdded) {
                // If the fragment is already attached, it is only shown again, not replaced.
                show(fragment)
            } else {
                // The literal is never empty, so the tagged replace is the branch that runs.
                if ("splash_fragment_tag".isEmpty()) {
                    replace(android.R.id.content, fragment)
                } else {
                    // The tag lets the fragment be found later by "splash_fragment_tag".
                    replace(android.R.id.content, fragment, "splash_fragment_tag")
                }
            }
            // State loss is allowed so the commit does not throw if state is already saved.
            commitAllowingStateLoss()
        }
    }

    /**
     * 子类实现此方法，返回具体的启动页 Fragment
     */
    abstract fun createSplashFragment(): Fragment

    /**
     * 禁用系统返回键
     */
    override fun onBackPressed() {
        // 禁止返回键退出
    }

    /**
     * 禁用返回键的键盘事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false for back skips super, so the key is not handled as back.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
