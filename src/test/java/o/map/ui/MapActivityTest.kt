/*
 * Uses MapActivity as a generic host. MapActivity.start is given a title and a fragment, the
 * intent it records is built into a real MapActivity, and the tests read back the action bar title
 * and the fragment in fl_container. One test checks that back finishes the host. The other checks
 * that a payment-place sheet comes back expanded after the activity is recreated.
 */
package o.map.ui

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kg.o.nurtelecom.network_api.moy_o.model.Place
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
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun `the offices map opens in the map host, which hands back to it`() {
        // A bare Activity serves as the caller, because only the intent it records as started is
        // needed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapActivity.start(host, "Offices", AllServiceCentersOnMapFragment())
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("Offices", map.supportActionBar!!.title)
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fl_container) is AllServiceCentersOnMapFragment)
        map.onBackPressed()
        assertTrue(map.isFinishing)
    }

    @Test
    fun aPaymentPlacesInfoSheetOpensExpandedAgainWhenTheScreenIsTurned() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapActivity.start(host, "Payment places", PaymentPlaceInfoFragment.newInstance(Place(id = 1, title = "Kiosk", icon = null)))
        val controller = Robolectric.buildActivity(MapActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // recreate() tears down and rebuilds the activity as a configuration change does. The
        // fragment found here is therefore the one restored from saved state, not the instance
        // handed to start.
        val info = controller.recreate().get().supportFragmentManager.findFragmentById(R.id.fl_container) as PaymentPlaceInfoFragment
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(info.vb.paymentPlacesInfoBottomSheet.cvBottomSheet).state)
    }
}
