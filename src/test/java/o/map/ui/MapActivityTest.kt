package o.map.ui

import android.app.Activity
import o.map.R
import offices.ui.map.AllServiceCentersOnMapFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kg.o.nurtelecom.ui.services.ServicesServerRule

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun `the offices map opens in the map host, which hands back to it`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapActivity.start(host, "Offices", AllServiceCentersOnMapFragment())
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("Offices", map.supportActionBar!!.title)
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fl_container) is AllServiceCentersOnMapFragment)
        map.onBackPressed()
        assertTrue(map.isFinishing)
    }
}
