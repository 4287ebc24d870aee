/*
 * Splash entry activity that draws behind the status bar. onCreate makes the bar transparent and
 * lays content out full screen, and from Android P also into short-edge display cutouts. It does
 * all of this before handing off to the base class. The splash fragment is whatever the router
 * returns for a path decoded at runtime.
 */
package com.th.z

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.util.codec.strings.decode.StringDecoder
import app.splash.BaseSplashActivity
import app.router.core.launcher.api.Router
import com.app.codec.NativeDecoder

class HostActivity : BaseSplashActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        // transparent status bar, content laid out behind it and into the display cutout
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // This call comes last, so the window settings are already in place when the base class
        // runs.
        super.onCreate(savedInstanceState)
    }


    override fun createSplashFragment(): Fragment {
        lifecycleScope
        Log.d(StringDecoder.decode(byteArrayOf(),99),StringDecoder.decode(byteArrayOf(),100))
        // If navigation returns anything other than a Fragment, this cast throws.
        return  Router.getInstance().build(NativeDecoder.decode(byteArrayOf(),218)).navigation() as Fragment
    }
}
