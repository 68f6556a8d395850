/*
 * Drives the add-sub-number view model directly against the server, where modem 996550000111 has
 * PIN2 "1234". Adding it without a PIN asks for one, a wrong PIN is refused, and the right PIN
 * adds it. The view model is held in a ViewModelStore that is cleared after the test.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberVM
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: a modem is added as a managed number only with its PIN2. */
@RunWith(RobolectricTestRunner::class)
class SubnumbersServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val store = ViewModelStore()

    /** Held by a store as the screens hold it, so that clearing it stops the list's polling. */
    private fun viewModel(): AddSubnumberVM {
        // The factory hands back the view model the rule already made, whatever class is asked
        // for, so the store owns it and clearing the store clears it.
        val vm = rule.viewModel(AddSubnumberVM::class.java)
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[AddSubnumberVM::class.java]
    }

    /**
     * Clearing the store clears the view model after every test, including a failed one.
     */
    @After
    fun stopPolling() = store.clear()

    @Test
    fun aModemIsAddedOnlyWithItsPin2() {
        rule.services.modems["996550000111"] = "1234"
        val vm = viewModel()

        // Without a PIN, the first answer must be the event asking for one.
        vm.addSubNumber("996550000111", "Router")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ManageNumbersEvent.InputPinCodeEvent)

        // The event is reset to null before each call, so the await below waits for the answer to
        // this call and not the one before.
        vm.event.value = null
        vm.addSubUserByPin("996550000111", "Router", "0000")
        rule.await { vm.event.value != null }
        assertEquals(ManageNumbersEvent.InvalidPinCode, vm.event.value)

        vm.event.value = null
        vm.addSubUserByPin("996550000111", "Router", "1234")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ManageNumbersEvent.SuccessSubnumberAdding)
        // After the right PIN the subscriber's sub-numbers hold exactly the modem and nothing
        // else.
        assertEquals(listOf("996550000111"), rule.services.subNumbers(rule.subscriber.msisdn).map { it.msisdn })
    }
}
