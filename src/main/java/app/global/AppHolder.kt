/*
 * Process-wide mutable holder for an Application reference and a readiness flag, initially null
 * and false.
 */
package app.global

import android.app.Application

object AppHolder {
    var application: Application? = null

    var ready = false
}
