/*
 * Tests discount cards in the cards activity, opened through the wallet tab's bonus-cards action.
 * One test renames a card on its edit screen and deletes it from the list in edit mode, checking
 * each change in the server's stored cards and on screen. The other gives a card a barcode type
 * the app does not support and expects a warning toast when the card is opened. Both seed their
 * cards on the server before the wallet tab loads.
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
import org.robolectric.shadows.ShadowToast
import stubserver.OperatorState
import stubserver.WalletState
import wallet.repository.discountCard
import wallet.repository.identifiedWallet
import wallet.repository.walletTab
import wallet.ui.custom.DiscountCardsRow

/** Discount cards (job 6) renamed on their edit screen and deleted from the list in edit mode, opened from the wallet tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscountCardEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aCardIsRenamedAndDeletedOnItsScreens() {
        rule.identifiedWallet()
        val server = WalletState.of(rule.server)
        server.discountCard("4600001", "Grocery club")
        // A second card remains after the deletion, so the final check can tell one removed row
        // from an emptied list.
        server.discountCard("4600002", "Pharmacy")
        // The map is keyed by card number, and the waits below poll it.
        val stored = server.discountCards(OperatorState.TRY_MSISDN)
        val main = walletTab()
        rule.pause()
        Screens.press(main.findViewById<View>(R.id.bonus_cards_container).findViewById(com.fendatro.chili2.R.id.tv_action))
        val cards = rule.next(CardActivity::class.java)
        // The list's first row, the first card's; its delete button has no id.
        val first = { cards.findViewById<DiscountCardsRow>(R.id.discount_card_row) }

        Screens.awaitText(cards, "Grocery club")
        shadowOf(cards).clickMenuItem(R.id.action_edit)
        Screens.waitUntil(cards, "the list in edit mode") { first()?.deleteBtn?.isShown == true }
        Screens.tap(cards, "Grocery club")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.et_card_name)?.isShown == true }
        cards.findViewById<EditText>(R.id.et_card_name).setText("Corner shop")
        Screens.press(cards.findViewById<View>(R.id.btn_save))
        Screens.waitUntil(cards, "the new name stored") { stored.getValue("4600001")["title"].asString == "Corner shop" }
        Screens.waitUntil(cards, "the list with the new name") {
            cards.findViewById<View>(R.id.et_card_name)?.isShown != true && Screens.shows(cards, "Corner shop")
        }

        shadowOf(cards).clickMenuItem(R.id.action_edit)
        // Edit mode is requested again after the save, and the delete button is pressed only once
        // it shows.
        Screens.waitUntil(cards, "the list in edit mode") { first()?.deleteBtn?.isShown == true }
        // first() looks the row up again, so it returns the row on screen now rather than one
        // found before the rename.
        Screens.press(first().deleteBtn)
        Screens.waitUntil(cards, "the card deleted") { !stored.containsKey("4600001") }
        Screens.waitUntil(cards, "the card gone from the list") { !Screens.shows(cards, "Corner shop") && Screens.shows(cards, "Pharmacy") }
    }

    @Test
    fun aCardOfAnUnknownBarcodeTypeOpensWithTheUnsupportedTypeWarning() {
        rule.identifiedWallet()
        val server = WalletState.of(rule.server)
        server.discountCard("4600001", "Grocery club")
        // The barcode type is changed on the server's record after seeding and before the wallet
        // tab loads.
        server.discountCards(OperatorState.TRY_MSISDN).getValue("4600001").addProperty("barcode_type", "MAXICODE")
        val main = walletTab()
        rule.pause()
        Screens.press(main.findViewById<View>(R.id.bonus_cards_container).findViewById(com.fendatro.chili2.R.id.tv_action))
        val cards = rule.next(CardActivity::class.java)
        Screens.awaitText(cards, "Grocery club")
        Screens.tap(cards, "Grocery club")
        // The toast is compared with the string resource, so the check follows the app's own
        // wording.
        Screens.waitUntil(cards, "the warning") {
            ShadowToast.getTextOfLatestToast() == cards.getString(R.string.warning_unsupported_barcode_type)
        }
    }
}
