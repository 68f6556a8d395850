package kg.o.nurtelecom.ui.services.tariff.configurator

import kg.o.nurtelecom.model.ConfigurablePricePlanEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: the configurable plan is loaded, configured and sent. */
@RunWith(RobolectricTestRunner::class)
class PricePlanConfigServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun configuredPlanIsLoadedChosenAndSent() {
        val vm = rule.viewModel(PricePlanConfigVM::class.java)

        // The fragment fetches as TariffListFragment's action opens it: with no earlier choice.
        vm.fetchConfigurableTariff(pricePlanId = 103, selectedId = null, type = "JOY")
        rule.await { vm.configurableTariffLive.value != null }
        val durations = vm.configurableTariffLive.value!!.items!!
        assertEquals(2, durations.size)

        // The fragment keeps the chosen duration and its services as the subscriber picks them.
        vm.pricePlanConfig = durations[0].copy(isSelected = true)
        assertFalse(vm.toggleButton())
        vm.onServiceSelected(groupId = 11, serviceId = 102)
        assertTrue(vm.toggleButton())
        assertEquals(140, vm.totalSum.value)

        vm.setSelectedPricePlan(103)
        rule.await { vm.event.value != null }
        assertEquals(ConfigurablePricePlanEvent.PricePlanConfigUploaded, vm.event.value)
        assertEquals(103, rule.subscriber.tariffId)
        assertTrue(rule.services.configuredPlans[rule.subscriber.msisdn]!!.contains("\"id\":102"))
    }
}
