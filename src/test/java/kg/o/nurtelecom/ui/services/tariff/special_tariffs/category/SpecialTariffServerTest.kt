package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category

import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.UserType

/** Job 10: from the tariffs screen, the special plans on offer are shown and the subscriber changes to the pupils' one. */
@RunWith(RobolectricTestRunner::class)
class SpecialTariffServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun plansAreShownAndOneIsTaken() {
        // The tariffs screen loads the plans on offer, then opens the special category.
        val catalogue = rule.viewModel(TariffCategoryVM::class.java)
        catalogue.tariffCategories.observeForever { }
        rule.await { catalogue.tariffCategories.value?.any { it.id == -2L } == true }

        val vm = rule.viewModel(StudyTariffInfoVm::class.java)

        vm.fetchAvailableTariffInfo()
        rule.await { vm.trigger.value != null }
        assertEquals(setOf(UserType.STUDENT, UserType.TEACHER, UserType.TAXI_DRIVER), vm.tariffs.map { it.type }.toSet())
        assertFalse(vm.isTariffConnected())

        vm.connectTariff(vm.tariff!!.pricePlanOptions.single().id)
        rule.await { vm.trigger.value == SpecialTariffsEvent.TariffChangedSuccess }
        assertEquals("STUDENT", rule.services.specialPlanOf[rule.subscriber.msisdn])

        vm.trigger.value = null
        vm.fetchAvailableTariffInfo()
        rule.await { vm.trigger.value != null }
        assertTrue(vm.isTariffConnected())
    }
}
