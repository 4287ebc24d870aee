package app.lib.view.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.base.AppHolder
import app.weather.util.WeatherIcons

/** Shows the icon of the weather code [skycon]. */
fun ImageView.load(skycon: String) {
    setImageResource(WeatherIcons.getIconResource(skycon))
}

/**
 * Uses the application's resources and no theme, so theme attributes inside the drawable are not
 * resolved.
 */
fun loadDrawable(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(AppHolder.app.resources, id, null)
