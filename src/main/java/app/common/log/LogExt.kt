package app.common.log

import android.util.Log

/** Logs the string as an error. */
val String.e: Int
    get() = Log.e("component", this)
