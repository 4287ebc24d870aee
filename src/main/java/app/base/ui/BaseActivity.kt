package app.base.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.ui.click.Emitter

import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity : AppCompatActivity() {

    var created = true
    var listener = AtomicReference<Any>()
    var finished = false

    open fun onPreCreate(saved: Bundle?) {}

    /**
     * Subclasses may set created to false in onPreCreate to abort; it is reset to true before the
     * hook, so the activity then finishes without initView.
     */
    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)
        created = true
        onPreCreate(saved)
        if (!created) {
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!finished) {

            finished = true
        }
    }

    override fun onPause() {
        super.onPause()

        // An Emitter held in listener receives onValue on pause and onError on resume.
        listener.get()?.let {
            if (it is Emitter) {
                it.onValue(this)
            }
        }

        // finished is set once, either here when the activity is finishing or in onDestroy.
        if (isFinishing && !finished) {

            finished = true
        }
    }

    override fun onResume() {
        super.onResume()

        listener.get()?.let {
            if (it is Emitter) {
                it.onError(this)
            }
        }
    }

    abstract fun initView()
}
