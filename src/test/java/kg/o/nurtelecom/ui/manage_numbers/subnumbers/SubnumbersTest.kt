package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The managed numbers from the account tab's Sub-numbers row: listed, and one opened. */
@RunWith(RobolectricTestRunner::class)
class SubnumbersTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aNumberIsListedAndOpened() {
        val mine = rule.services.subNumbers(rule.subscriber.msisdn)
        mine.add(rule.services.newSubNumber("996700111222", "Son"))
        val (_, account) = rule.openAccount()
        assertTrue(Screens.tap(account.vb.subNumbers))
        val screen = rule.next(SubnumbersActivity::class.java)
        rule.shown(screen, SubnumbersFragment::class.java)
        Screens.awaitText(screen, "Son")
        rule.pause()
        Screens.tap(screen, "Son")
        rule.shown(screen, SubnumberDetailsFragment::class.java)
    }
}
