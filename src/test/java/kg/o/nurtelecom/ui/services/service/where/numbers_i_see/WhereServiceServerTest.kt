package kg.o.nurtelecom.ui.services.service.where.numbers_i_see

import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceFunctionalityCode
import stubserver.ServicesState

/** Job 5: "where": a number is asked for, the numbers seen are listed and one is located. */
@RunWith(RobolectricTestRunner::class)
class WhereServiceServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val service = Service(id = 32, serviceFunctionalityCode = ServiceFunctionalityCode.GDE_DETI)

    @Test
    fun aNumberIsAskedForAndAConfirmedOneIsLocated() {
        val me = rule.subscriber.msisdn
        rule.services.relations.add(ServicesState.Relation("GDE_DETI", me, "996700111222"))
        rule.services.locations["996700111222"] = doubleArrayOf(42.87, 74.59)

        val add = AddNumberVM(rule.whereServiceRepository(), rule.serviceRepository(), rule.core.getAnalyticsSender(), rule.app.resources)
        add.serverErrorHandler = rule.core.getServerErrorHandler()
        add.service = service
        add.addChild("996700333444")
        rule.await { add.trigger.value != null }
        assertTrue(add.trigger.value is WhereServiceEvent.SuccessAddingChild)
        assertFalse(rule.services.relations.last().confirmed)

        val vm = MyNumbersViewModel(rule.whereServiceRepository(), rule.app.resources)
        vm.serverErrorHandler = rule.core.getServerErrorHandler()
        vm.service = service
        vm.getAllChildrenFromServer()
        rule.await { vm.whereServiceNumbersAndPseudoName.value != null }
        val numbers = vm.whereServiceNumbersAndPseudoName.value!!
        assertEquals(listOf("996700111222"), numbers.confirmedNumbers.map { it.targetPhoneNumber })
        assertEquals(listOf("996700333444"), numbers.pendingWhereServiceNumbers.map { it.phone })

        vm.getChildLocation(numbers.confirmedNumbers[0])
        rule.await { vm.trigger.value != null }
        val location = (vm.trigger.value as WhereServiceEvent.ShowLocationOnMap).locationModel
        assertEquals(42.87, location.latitude!!, 0.0001)
        assertEquals(1, rule.services.locationRequests[me])
        vm.disposable.clear()
    }
}
