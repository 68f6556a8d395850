/*
 * Checks the bank-card edit flow under Robolectric: the wallet tab's cards view opens the cards
 * activity, where one card is renamed and then deleted. Each step is awaited twice, first in the
 * server's purse and then on screen. The delete pass finds the card by the name the rename stored.
 */
package wallet.ui.card

import android.view.View
import android.widget.EditText
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.OperatorState
import stubserver.WalletState
import wallet.repository.identifiedWallet
import wallet.repository.walletTab

/** Bank cards (job 5) renamed and deleted on their edit screen, opened from the wallet tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BankCardEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aCardIsRenamedAndDeletedOnItsEditScreen() {
        rule.identifiedWallet()
        // The later waits poll this same purse, so they read the server's cards as the screen's
        // requests change them.
        val purse = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)
        val main = walletTab()
        rule.pause()
        Screens.press(main.findViewById<View>(R.id.bcv_cards))
        val cards = rule.next(CardActivity::class.java)

        Screens.awaitText(cards, "Salary card")
        Screens.tap(cards, "Salary card")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.input_card_name)?.isShown == true }
        cards.findViewById<EditText>(R.id.input_card_name).setText("Travel")
        Screens.press(cards.findViewById<View>(R.id.btn_save))
        Screens.waitUntil(cards, "the new name stored") { purse.cards.getValue("c1")["card_name"].asString == "Travel" }
        // Requiring the edit field to be hidden makes this check pass only on the list, not on the
        // edit screen that still holds the typed name.
        Screens.waitUntil(cards, "the list with the new name") {
            cards.findViewById<View>(R.id.input_card_name)?.isShown != true && Screens.shows(cards, "Travel")
        }

        rule.pause()
        Screens.tap(cards, "Travel")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.input_card_name)?.isShown == true }
        // Delete is a menu item, so it is clicked through the Robolectric shadow rather than by
        // pressing a view.
        shadowOf(cards).clickMenuItem(R.id.action_delete)
        Screens.waitUntil(cards, "the card deleted") { !purse.cards.containsKey("c1") }
        Screens.waitUntil(cards, "the card gone from the list") { !Screens.shows(cards, "Travel") }
    }
}
