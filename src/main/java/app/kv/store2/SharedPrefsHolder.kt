/*
 * Opens one private SharedPreferences file from the application context, lazily on first access.
 */
package app.kv.store2

import android.content.Context
import android.content.SharedPreferences
import app.base.AppHolder

object SharedPrefsHolder {

    val sharedPrefs: SharedPreferences by lazy {
        AppHolder.app
            .getSharedPreferences("kv-sp-lite", Context.MODE_PRIVATE)
    }
}
