package com.zenrevo.selectcity02.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.city.data.BaikeViewModel
import app.location.feed.SettingsStore
import app.weather.info.WeatherInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens the city screen the way the weather info card does: tapping its city name. */
    private fun openFromInfoCard(): FindActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = WeatherInfoFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        card.mBinding.selectCity.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FindActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FindActivity::class.java, intent).setup().get()
        idleUntil { BaikeViewModel.loaded.get() }
        return activity
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun typingAKeywordListsTheMatchesAndTappingOneSavesItAndCloses() {
        val activity = openFromInfoCard()
        activity.mBinding.footer.performClick()
        val panel = activity.mBinding.searchPanel
        assertEquals(View.VISIBLE, panel.root.visibility)

        panel.input.setText("州")
        idleUntil { (panel.list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, panel.list.adapter!!.itemCount)
        tapRow(panel.list, 1)

        assertEquals("苏州", SettingsStore.cached!!.name)
        assertEquals(120.585294, SettingsStore.cached!!.longitude, 1e-6)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearingTheSearchHidesItAndTappingAHotCitySavesItAndCloses() {
        val activity = openFromInfoCard()
        val panel = activity.mBinding.searchPanel
        activity.mBinding.footer.performClick()
        panel.input.setText("州")
        panel.icon.performClick()
        assertEquals("", panel.input.text.toString())
        assertEquals(View.GONE, panel.root.visibility)
        assertEquals(View.GONE, panel.list.visibility)

        assertEquals(11, activity.mBinding.list.adapter!!.itemCount)
        tapRow(activity.mBinding.list, 0)

        assertEquals("北京", SettingsStore.cached!!.name)
        assertTrue(activity.isFinishing)
    }

    /**
     * Without the permission the locate button asks first; once the user agrees the screen requests
     * fine location. Granting it then stops on the hidden name of the location service
     * (LocationTracker.kt:19), before any fix is asked for.
     */
    @Test
    fun locateAsksForFineLocationThenStopsOnTheHiddenLocationServiceName() {
        val activity = openFromInfoCard()
        activity.mBinding.headline.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<app.city.find.listener.SelectCityDialog>().single()
        dialog.mBinding.secondText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val stop = assertThrows(NullPointerException::class.java) {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        assertTrue(stop.message!!.contains("android.location.LocationManager"))
    }
}
