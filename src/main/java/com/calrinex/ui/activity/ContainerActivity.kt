/*
 * A host activity that reads a router path from its intent extras, resolves it through Router with
 * the remaining extras and shows the result if it is a Fragment. It sets up an edge-to-edge window
 * before creation. Without a fragment, it pops the back stack or finishes.
 */
package com.calrinex.ui.activity

import android.appshell.res.R
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.ui.BaseActivity
import app.router.core.launcher.api.Router

open class ContainerActivity : BaseActivity() {
    override fun onPreCreate(savedInstanceState: Bundle?) {
        // Transparent status bar plus the stable and fullscreen layout flags let content draw
        // beneath the system bars.
        window.statusBarColor = Color.TRANSPARENT
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.getDecorView().setSystemUiVisibility(flags)
        // Display cutout modes exist only from Android P, so older devices skip this and content
        // stays clear of the notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.getAttributes()
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(lp)
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
    }

    override fun initView() {
        val args = intent.extras
        // Null when there are no extras or the key is absent, which leads to the pop-or-finish
        // branch.
        val pathToDisplay = args?.getString("component:path")
        var fragment: Fragment? = null
        if (pathToDisplay != null) {
            //防止不小心传到下一级去
            args?.remove("component:path")
            val target = Router.getInstance().build(pathToDisplay)
                .with(args)
                .navigation()
            // Non-fragment navigation results are dropped and handled like a missing path.
            if (target is Fragment) {
                fragment = target
            }
        }

        if (fragment != null) {

            val fragmentManager = supportFragmentManager

            val transaction = fragmentManager.beginTransaction()
            // A fragment that is already attached is only made visible, which avoids adding it
            // twice.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else if (true) {
                //以此实现fragment之前管理
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, "")
            }
            // Allows the commit even after state has been saved, accepting that the change may be
            // lost on restore.
            transaction.commitAllowingStateLoss()
        } else {
            // With back stack entries, one entry is popped; with zero, the activity closes.
            when (supportFragmentManager.backStackEntryCount) {
                in (1..Int.MAX_VALUE) -> {
                    supportFragmentManager.popBackStack()
                }
                else -> finish()
            }
        }
    }

    /**
     * Subclasses override this to place fragments in their own frame instead of the root content
     * view.
     */
    open val containerId: Int
        get() = android.R.id.content
}
