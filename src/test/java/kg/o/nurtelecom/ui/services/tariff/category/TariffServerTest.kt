package kg.o.nurtelecom.ui.services.tariff.category

import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Tariff

/** Job 7: the tariff catalogue as the tariffs screen loads it, with the special categories, and a tariff change. */
@RunWith(RobolectricTestRunner::class)
class TariffServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun catalogueIsLoadedAndTheTariffIsChanged() {
        val repository = rule.tariffRepository()
        val vm = TariffCategoryVM(repository, rule.tariffGroupRepository(), rule.app.resources)
        vm.tariffCategories.observeForever { }
        // The education (-2) and taxi (-1) categories come from the special plans on offer.
        rule.await { vm.tariffCategories.value?.size == 3 }
        assertEquals(setOf(5L, -2L, -1L), vm.tariffCategories.value!!.map { it.id }.toSet())

        val change = repository.connectTariff(Tariff(id = 102)).test()
        rule.await { change.valueCount() > 0 || change.errorCount() > 0 }
        assertEquals(Response.Status.SUCCESS, change.values().single().state)
        assertEquals(WorkflowStatus.Status.STATE_OK, change.values().single().detail)
        assertEquals(102, rule.subscriber.tariffId)
        assertEquals(100.5, rule.subscriber.balance, 0.001)
    }
}
