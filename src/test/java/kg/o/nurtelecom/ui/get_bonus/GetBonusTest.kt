package kg.o.nurtelecom.ui.get_bonus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffFragment
import launch.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account tab's "Get bonuses" slider swiped on a plan without bonuses: the offer sheet, the wizard's bonus plan
 * chosen, and the programme's terms accepted with the code sent by SMS, a wrong code refused.
 */
@RunWith(RobolectricTestRunner::class)
class GetBonusTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theSliderLeadsToABonusPlanAndTheTermsAreAcceptedWithTheCodeSent() {
        // As App.initLibs does at a start: a plan's change is reported to analytics.
        Screens.activateAnalytics()
        val msisdn = rule.subscriber.msisdn
        val (_, account) = rule.openAccount()
        // The slider, once the bonus status has worded it; outside the programme no bonus cell stands beside it.
        Screens.waitUntil { Screens.texts(account.vb.bonusSliderView).contains(account.getString(R.string.get_bonuses)) }
        assertFalse(account.vb.bonusView.isShown)
        swipe(account.vb.bonusSliderView.findViewById(R.id.slider_layout))
        // The offer sheet, whose button the stand-in words for the bonus plan's status.
        Screens.waitUntil { Screens.clickText("Choose a plan") }

        val wizard = rule.next(GetBonusActivity::class.java)
        val plans = rule.shown(wizard, BonusTariffFragment::class.java)
        Screens.waitUntil { Screens.texts(plans.vb.tariffList).contains("Max") }
        Screens.tap(plans.vb.tariffList, "Max")
        val plan = rule.shown(wizard, DetailTariffFragment::class.java)
        Screens.waitUntil { plan.vb.btnConnect.isShown }
        Screens.press(plan.vb.btnConnect)
        rule.confirm()
        Screens.waitUntil { rule.subscriber.tariffId == 102 }
        Screens.press(rule.shown(wizard, WelcomeFragment::class.java).vb.btnGetBonuses)

        val otp = rule.shown(wizard, BonusOtpFragment::class.java)
        Screens.waitUntil { rule.services.bonusCodes[msisdn] != null }
        otp.vb.otpInput.setText("0000")
        Screens.press(otp.vb.btnNext)
        Screens.waitUntil { Screens.shows(wizard, wizard.getString(R.string.invalid_otp)) }
        assertFalse(msisdn in rule.services.bonusTermsAccepted)

        otp.vb.otpInput.setText(rule.services.bonusCodes[msisdn]!![0])
        Screens.press(otp.vb.btnNext)
        Screens.waitUntil { wizard.isFinishing }
        assertTrue(msisdn in rule.services.bonusTermsAccepted)
    }

    /**
     * Drags [slider] from its start to its end and lets go, as a finger would, the screen drawing a frame after each
     * move (a MotionLayout moves only as it is drawn), and then until the slider comes to rest.
     */
    private fun swipe(slider: MotionLayout) {
        val frame = Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888))
        val y = slider.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) {
            val event = MotionEvent.obtain(down, down + time, action, x, y, 0)
            slider.dispatchTouchEvent(event)
            event.recycle()
            Screens.waitUntil { slider.draw(frame); true }
        }
        touch(MotionEvent.ACTION_DOWN, 1f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, (slider.width - 1f) * step / 10, step * 20L)
        touch(MotionEvent.ACTION_UP, slider.width - 1f, 220)
        Screens.waitUntil { slider.draw(frame); slider.currentState != -1 }
    }
}
