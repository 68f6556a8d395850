package kg.o.nurtelecom.ui.services.tariff.tariff_group

import kg.o.nurtelecom.model.MsisdnType
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Tariff

/** Job 9: the private user group is shown and an additional number is removed. */
@RunWith(RobolectricTestRunner::class)
class MyGroupServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun groupIsShownAndANumberIsRemoved() {
        rule.services.groupNumbers(rule.subscriber.msisdn).addAll(listOf("996700111222", "996700333444"))
        val vm = rule.viewModel(MyGroupVM::class.java)
        vm.tariff = Tariff(id = 104, functionalityCode = "PUG")

        vm.fetchGroupInfo()
        rule.await { vm.group.value != null }
        assertEquals(3, vm.groupMaxItemCount)
        assertEquals(listOf("996700111222", "996700333444"),
            vm.group.value!!.filter { it.type == MsisdnType.CHILD_NUMBER }.map { it.msisdn })
        assertTrue(vm.canIAddNumber())

        vm.deleteAdditionalPhoneNumber("996700111222")
        rule.await { vm.group.value!!.size == 2 }
        assertEquals(listOf("996700333444"), rule.services.groupNumbers(rule.subscriber.msisdn))
        vm.disposable.clear()
    }
}
