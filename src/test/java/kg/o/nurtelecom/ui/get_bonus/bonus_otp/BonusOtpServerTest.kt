package kg.o.nurtelecom.ui.get_bonus.bonus_otp

import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.model.OtpEvent

/** Job 11: the bonus programme's terms are accepted with the code sent by SMS, and a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class BonusOtpServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun termsAreAcceptedOnlyWithTheCodeSent() {
        val vm = rule.viewModel(BonusOtpVM::class.java)
        val msisdn = rule.subscriber.msisdn

        vm.sendBonusOTP()
        rule.await { vm.event.value != null }
        assertEquals(60L, (vm.event.value as OtpEvent.OtpSent).timeOut)

        vm.confirmBonusOTP("0000")
        rule.await { vm.event.value !is OtpEvent.OtpSent }
        assertEquals(OtpEvent.OtpInvalid, vm.event.value)

        vm.confirmBonusOTP(rule.services.bonusCodes[msisdn]!![0])
        rule.await { vm.event.value == OtpEvent.OtpConfirmed }
        assertEquals(OtpEvent.OtpConfirmed, vm.event.value)
        assertTrue(msisdn in rule.services.bonusTermsAccepted)
    }
}
