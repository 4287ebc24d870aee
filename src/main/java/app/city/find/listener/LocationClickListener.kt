/*
 * On click, checks fine location permission. If it is granted, the activity's
 * requestLocationPermission runs at once. Otherwise a permission dialog is shown and
 * LocationDialogResultHandler acts on its Int result.
 */
package app.city.find.listener

import android.Manifest
import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity
import app.permission.request.PermissionHelper
import app.component.base.BaseDialog
import app.city.databinding.TextPairBaseBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

class LocationClickListener(private val activity: FindActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (PermissionHelper.isGranted(activity, PermissionHelper.asArrayList(*permissions))) {
            activity.requestLocationPermission()
        } else {
            // Without the permission, show a dialog first; result 1 starts locating
            val dialog: BaseDialog<TextPairBaseBinding> = LocationPermissionDialog()
            val observable: Observable<Int> = dialog.showForResult(activity.supportFragmentManager, tag = "")
            // Each click in the denied case subscribes again, and only onNext values are handled.
            observable.subscribeBy(onNext = LocationDialogResultHandler(activity))
        }
    }

}
