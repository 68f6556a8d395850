package wallet.ui.card

import android.content.Intent
import android.view.View
import android.widget.EditText
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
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

/** Bank cards (job 5) renamed and deleted on their edit screen, opened from the wallet tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BankCardEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aCardIsRenamedAndDeletedOnItsEditScreen() {
        rule.identifiedWallet()
        val purse = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
        Screens.nextStarted()
        Screens.awaitText(main, "1 500")
        rule.pause()
        main.findViewById<View>(R.id.bcv_cards).performClick()
        val cards = rule.next(CardActivity::class.java)

        Screens.awaitText(cards, "Salary card")
        Screens.tap(cards, "Salary card")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.input_card_name)?.isShown == true }
        cards.findViewById<EditText>(R.id.input_card_name).setText("Travel")
        cards.findViewById<View>(R.id.btn_save).performClick()
        Screens.waitUntil(cards, "the new name stored") { purse.cards.getValue("c1")["card_name"].asString == "Travel" }
        Screens.waitUntil(cards, "the list with the new name") {
            cards.findViewById<View>(R.id.input_card_name)?.isShown != true && Screens.shows(cards, "Travel")
        }

        rule.pause()
        Screens.tap(cards, "Travel")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.input_card_name)?.isShown == true }
        shadowOf(cards).clickMenuItem(R.id.action_delete)
        Screens.waitUntil(cards, "the card deleted") { !purse.cards.containsKey("c1") }
        Screens.waitUntil(cards, "the card gone from the list") { !Screens.shows(cards, "Travel") }
    }
}
