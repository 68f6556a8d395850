/*
 * Calls the who-sees-me view model directly, with a location set, after seeding three SOS signals
 * for the subscriber. It expects the send to be refused with the limit message.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me

import android.location.Location
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceFunctionalityCode
import stubserver.ServicesState

/** Job 6: the SOS signal's limit. */
@RunWith(RobolectricTestRunner::class)
class WhoSeesMeServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private fun viewModel() = rule.viewModel(WhoSeesMeViewModel::class.java).also {
        // Service 31 with the GDE_TY code, the same code the seeded relation carries.
        it.service = Service(id = 31, serviceFunctionalityCode = ServiceFunctionalityCode.GDE_TY)
    }

    @Test
    fun anSosPastTheLimitShowsTheLimitMessage() {
        val me = rule.subscriber.msisdn
        rule.services.relations.add(ServicesState.Relation("GDE_TY", "996700111222", me))
        // Three earlier signals in the stub's format; with them in place, the next signal is past
        // the limit.
        repeat(3) { rule.services.sosSignals.add("$me:0:0") }
        val vm = viewModel()
        vm.location.value = Location("gps")

        vm.sendSos()
        rule.await { vm.trigger.value != null }
        // The cast fails the test if the trigger holds another kind of event.
        assertEquals(rule.app.getString(kg.o.nurtelecom.R.string.error_sos_request_limit_exceeded),
            (vm.trigger.value as Event.Notification).message)
    }
}
