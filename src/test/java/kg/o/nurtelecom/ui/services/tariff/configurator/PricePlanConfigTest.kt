package kg.o.nurtelecom.ui.services.tariff.configurator

import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The configurable plan from the account tab's Tariffs row: a duration and its services chosen, and the plan taken. */
@RunWith(RobolectricTestRunner::class)
class PricePlanConfigTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun thePlanIsConfiguredAndTaken() {
        val tariffs = rule.openTariff("JOY")

        val config = rule.shown(tariffs, PricePlanConfiguratorFragment::class.java)
        Screens.awaitText(tariffs, "7 days")
        // Nothing is chosen on opening: Next is off.
        assertFalse(config.vb.btnContinue.isEnabled)
        Screens.tap(config.vb.cscvConfig, "7 days")
        // A duration's title is as wide as its words.
        assertTrue(Screens.find(config.vb.cscvConfig, "7 days")!!.width > 1)
        // The internet group is mandatory: nothing is sent before one of its services is chosen.
        assertFalse(config.vb.btnContinue.isEnabled)
        // The duration's own groups replace the plan's: their cards are laid out before one is tapped.
        Screens.waitUntil { !config.vb.rvServices.hasPendingAdapterUpdates() }
        // The services' cards leave the screen's toolbar its height.
        assertTrue(config.vb.toolbar.height > 0)
        rule.pause()
        Screens.tap(config.vb.rvServices, "20 GB")
        Screens.waitUntil { config.vb.tvTotalSum.text.startsWith("140") }
        // The calls' card, below the internet's, is reached on the screen too: its "100 min" switch turned on.
        Screens.press(Screens.find(config.vb.rvServices) { it.id == com.fendatro.chili2.R.id.tcv_toggle }!!)
        Screens.waitUntil { config.vb.tvTotalSum.text.startsWith("175") }
        assertTrue(config.vb.btnContinue.isEnabled)
        rule.pause()
        Screens.press(config.vb.btnContinue)
        Screens.waitUntil { rule.subscriber.tariffId == 103 }
        assertTrue(rule.services.configuredPlans[rule.subscriber.msisdn]!!.contains("\"id\":101"))
    }
}
