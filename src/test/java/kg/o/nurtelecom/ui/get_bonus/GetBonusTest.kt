package kg.o.nurtelecom.ui.get_bonus

import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonus wizard the account tab opens on a plan with bonuses: the programme's terms accepted with the code sent by SMS, a wrong code refused. */
@RunWith(RobolectricTestRunner::class)
class GetBonusTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theTermsAreAcceptedWithTheCodeSent() {
        val msisdn = rule.subscriber.msisdn
        rule.subscriber.tariffId = 102
        rule.openAccount()
        val wizard = rule.next(GetBonusActivity::class.java)
        Screens.press(rule.shown(wizard, WelcomeFragment::class.java).vb.btnGetBonuses)

        val otp = rule.shown(wizard, BonusOtpFragment::class.java)
        Screens.waitUntil { rule.services.bonusCodes[msisdn] != null }
        otp.vb.otpInput.setText("0000")
        Screens.press(otp.vb.btnNext)
        Screens.waitUntil { Screens.shows(wizard, wizard.getString(kg.o.nurtelecom.R.string.invalid_otp)) }
        assertFalse(msisdn in rule.services.bonusTermsAccepted)

        otp.vb.otpInput.setText(rule.services.bonusCodes[msisdn]!![0])
        Screens.press(otp.vb.btnNext)
        Screens.waitUntil { wizard.isFinishing }
        assertTrue(msisdn in rule.services.bonusTermsAccepted)
    }
}
