/*
 * Seeds a debt on the stub server for the subscriber, opens the account tab and follows its debt
 * row to the debt screen, which must show the service's text and the amount.
 */
package kg.o.nurtelecom.ui.services.debt

import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debt row of the account tab: a connected service's debt, opened. */
@RunWith(RobolectricTestRunner::class)
class DebtTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theDebtOfAServiceIsShownAndOpened() {
        // The debts map is keyed by service id; the 35.0 set here must come back on the screen as
        // the text "35".
        rule.services.debts(rule.subscriber.msisdn)[21L] = 35.0
        val (_, account) = rule.openAccount()
        Screens.waitUntil { account.vb.nrvDebt.isShown }
        Screens.press(account.vb.nrvDebt)

        val debt = rule.next(DebtInfoActivity::class.java)
        Screens.awaitText(debt, "100 minutes")
        Screens.awaitText(debt, "35")
    }
}
