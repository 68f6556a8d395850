package kg.o.nurtelecom.ui.services.service.subcategory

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

/** Job 1: a service of the catalogue is connected through the subcategory screen's view model. */
@RunWith(RobolectricTestRunner::class)
class ServiceConnectServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun connectingChargesAndConnectsAndASecondTimeSaysAlreadyConnected() {
        val vm = rule.viewModel(ServiceSubcategoryViewModel::class.java)
        val balance = rule.subscriber.balance
        val connected = rule.services.connected(rule.subscriber.msisdn)
        assertFalse(12L in connected)

        vm.connect(Service(id = 12))
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ServicesEvent.Success)
        assertTrue(12L in connected)
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)

        vm.event.value = null
        vm.connect(Service(id = 12))
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is Event.NotificationByResId)
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)
    }
}
