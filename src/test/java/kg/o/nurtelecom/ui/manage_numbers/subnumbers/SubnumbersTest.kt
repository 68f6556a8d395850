package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The managed numbers from the account tab's Sub-numbers row: listed, one opened (with the days left until its SIM is blocked, whose page its warning opens) and renamed from its edit menu. */
@RunWith(RobolectricTestRunner::class)
class SubnumbersTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aNumberIsListedOpenedAndRenamed() {
        val mine = rule.services.subNumbers(rule.subscriber.msisdn)
        // Its SIM is blocked at noon (UTC) 30 days from today unless used.
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        mine.add(rule.services.newSubNumber("996700111222", "Son").apply {
            simExpiryDate = TimeUnit.DAYS.toMillis(today + 30) + TimeUnit.HOURS.toMillis(12)
        })
        val (_, account) = rule.openAccount()
        Screens.press(account.vb.subNumbers)
        val screen = rule.next(SubnumbersActivity::class.java)
        rule.shown(screen, SubnumbersFragment::class.java)
        Screens.awaitText(screen, "Son")
        rule.pause()
        Screens.tap(screen, "Son")
        rule.shown(screen, SubnumberDetailsFragment::class.java)
        Screens.awaitText(screen, screen.getString(R.string.sim_block_timer, 30L))
        // The notice of the coming block, shown on the first visit, read and closed.
        Screens.waitUntil { Screens.clickText(screen.getString(R.string.clearly)) }
        // Tapped, the warning brings the notice back, and its "More details" opens the page on the block.
        Screens.tap(screen, screen.getString(R.string.sim_block_timer, 30L))
        Screens.waitUntil { Screens.clickText(screen.getString(R.string.more_details)) }
        rule.shown(screen, SimExpirationFragment::class.java)
        screen.onBackPressed()
        rule.shown(screen, SubnumberDetailsFragment::class.java)

        val menu = screen.toolbar.binding.toolbar.menu
        Screens.waitUntil { menu.findItem(R.id.btn_edit) != null }
        menu.performIdentifierAction(R.id.btn_edit, 0)
        val edit = rule.shown(screen, EditSubnumberFragment::class.java)
        edit.vb.fetName.setText("Daughter")
        Screens.waitUntil { menu.findItem(R.id.btn_check) != null }
        menu.performIdentifierAction(R.id.btn_check, 0)
        rule.shown(screen, SubnumberDetailsFragment::class.java)
        assertEquals("Daughter", mine.single().customName)
        screen.onBackPressed()
        rule.shown(screen, SubnumbersFragment::class.java)
        Screens.awaitText(screen, "Daughter")
    }
}
