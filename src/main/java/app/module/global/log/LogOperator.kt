package app.module.global.log

import android.util.Log

fun logErrorOperator(msg: String) {
    Log.e("component", msg)
}
