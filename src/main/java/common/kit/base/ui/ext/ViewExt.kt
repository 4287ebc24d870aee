package common.kit.base.ui.ext

import android.content.Context
import android.content.Intent
import android.view.View
import app.base.AppContextHolder
import com.calrinex.ui.activity.ContainerActivity

/** Opens the routed screen at [path] inside ContainerActivity, which hosts it by its route. */
fun Context.navigate(path: String) {
    // ContainerActivity must read the path from this same "component:path" extra.
    startActivity(Intent(this, ContainerActivity::class.java).putExtra("component:path", path))
}

fun View.setClickListener(listener: (View) -> Unit) {
    AppContextHolder.setOnClick(this, listener)
}
