/*
 * Drives the packages view model straight against the stub server, with no screen. A connect
 * request whose price a balance of 10 does not cover must end in a low-balance event, leave the
 * package unconnected and leave the balance untouched.
 */
package kg.o.nurtelecom.ui.services.group

import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Service

/** Job 2: a package the balance does not cover, on the packages screens' view model. */
@RunWith(RobolectricTestRunner::class)
class PackageServiceServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    /**
     * Every value the view model's event emits, in order; it is nullable because the observer adds
     * whatever the live data holds.
     */
    private val events = mutableListOf<Event?>()

    private fun viewModel() = rule.viewModel(PackageServiceViewModel::class.java).also {
        it.event.observeForever { event -> events.add(event) }
    }

    @Test
    fun aPackageTheBalanceDoesNotCoverIsRefused() {
        rule.subscriber.balance = 10.0
        val vm = viewModel()
        vm.connect(Service(id = 21, isOutCall = true))
        rule.await { events.isNotEmpty() }
        assertTrue(events.last() is ServicesEvent.LowBalance)
        assertFalse(21L in rule.services.connected(rule.subscriber.msisdn))
        assertEquals(10.0, rule.subscriber.balance, 0.001)
    }
}
