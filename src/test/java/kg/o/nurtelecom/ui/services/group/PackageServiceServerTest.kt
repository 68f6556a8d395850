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

/** Job 2: the internet and call packages of the packages screens' view model. */
@RunWith(RobolectricTestRunner::class)
class PackageServiceServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val events = mutableListOf<Event?>()

    private fun viewModel() = rule.viewModel(PackageServiceViewModel::class.java).also {
        it.event.observeForever { event -> events.add(event) }
    }

    @Test
    fun packagesAreListedAvailableFirstAndOneIsConnected() {
        val vm = viewModel()
        vm.fetchInternetServices()
        rule.await { events.any { it is ServicesEvent.Services } }
        val internet = (events.last() as ServicesEvent.Services).services
        assertEquals(listOf(12L, 11L), internet.map { it.id })
        assertTrue(internet.last().connected)

        vm.connect(internet.first())
        rule.await { events.count { it is ServicesEvent.Services } == 2 }
        assertTrue(events.any { it is ServicesEvent.Success })
        assertTrue(12L in rule.services.connected(rule.subscriber.msisdn))
        assertTrue((events.last() as ServicesEvent.Services).services.all { it.connected })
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
