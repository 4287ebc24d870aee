/*
 * Implements (Int) -> Unit so it can serve as an onNext handler; every value except 1 is ignored.
 */
package app.city.find.listener

import com.zenrevo.selectcity02.ui.FindActivity

class LocationDialogResultHandler(private val activity: FindActivity) : (Int) -> Unit {
    override fun invoke(key: Int) {
        val complete = key == 1
        if (complete) {
            activity.requestLocationPermission()
        }
    }
}
