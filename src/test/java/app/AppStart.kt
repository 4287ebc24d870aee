package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.th.z.HostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: starts the program as a phone would (the manifest's Application, then the launcher)
 * and prints what the screen shows, or where the start stops. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        try {
            // setup() drives create, start, resume and visible, so a failure anywhere in the
            // launcher's start lands in the catch.
            val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
            println("Activity: ${activity.javaClass.name}")
            print(activity.window.decorView, "  ")
        } catch (e: Throwable) {
            println("The start stops at HostActivity:")
            e.printStackTrace(System.out)
        }
    }

    private fun print(view: View, indent: String) {
        // A view that is not VISIBLE is left out together with all its children.
        if (view.visibility != View.VISIBLE) return
        // Only TextView and its subclasses print their text, quoted after the class name.
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$text")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}
