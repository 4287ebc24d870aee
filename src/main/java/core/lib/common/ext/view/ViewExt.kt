package core.lib.common.ext.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.calrinex.ui.activity.ContainerActivity

/** Runs [block] on each click of the view. */
fun View.bindClick(block: (View) -> Unit) {
    setOnClickListener(block)
}

/** Opens the fragment routed at [path] in a ContainerActivity. */
fun Context.navigate(path: String) {
    startActivity(Intent(this, ContainerActivity::class.java).putExtra("component:path", path))
}
