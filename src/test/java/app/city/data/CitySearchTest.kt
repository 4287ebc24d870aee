package app.city.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CitySearchTest {

    @Test
    fun searchMatchesTheCitiesLoadedFromCityallDb() {
        // execute() runs the load on this thread, so the search below already sees the cities; the
        // expected order is the order search returns.
        LoadCityListJob(System.currentTimeMillis()).execute()
        assertEquals(listOf("郑州", "苏州", "杭州", "温州", "福州", "广州", "兰州"), CitySearch("州").search().map { it.c_name })
    }
}
