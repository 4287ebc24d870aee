/*
 * Declares setup calls that take the Application and toggle a debug flag.
 */
package app.sdk.host

import android.app.Application

interface SdkInitializer {
    fun attach(application: Application)

    fun setDebug(debug: Boolean)
}
