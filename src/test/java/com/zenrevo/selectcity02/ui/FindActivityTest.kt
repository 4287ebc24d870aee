package com.zenrevo.selectcity02.ui

import androidx.fragment.app.FragmentActivity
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

    /**
     * Tapping the info card's city name opens the city screen through CityFragmentRouter; the screen
     * then stops while it is created, on the hidden name of the location service (LocationTracker.kt:19).
     */
    @Test
    fun theInfoCardOpensTheCityScreenWhichStopsOnTheHiddenLocationServiceName() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = WeatherInfoFragment()
        // commitNow makes the card's view and binding available before the click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        card.mBinding.selectCity.performClick()
        // The card starts the city screen through its host, so the host's shadow records the
        // intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FindActivity::class.java.name, intent.component!!.className)

        var stop: Throwable? = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(FindActivity::class.java, intent).setup()
        }
        // The launch wraps the failure, so this walks the causes to the first
        // NullPointerException. If there is none, stop ends as null and the !! below fails the
        // test.
        while (stop != null && stop !is NullPointerException) stop = stop.cause
        assertTrue(stop!!.message!!.contains("android.location.LocationManager"))
    }
}
