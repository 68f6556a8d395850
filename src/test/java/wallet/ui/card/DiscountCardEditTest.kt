package wallet.ui.card

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import wallet.ui.custom.DiscountCardsRow

/** Discount cards (job 6) renamed on their edit screen and deleted from the list in edit mode, opened as the wallet tab opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscountCardEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aCardIsRenamedAndDeletedOnItsScreens() {
        val server = WalletState.of(rule.server)
        val stored = server.discountCards(OperatorState.TRY_MSISDN)
        listOf("4600001" to "Grocery club", "4600002" to "Pharmacy").forEach { (code, title) ->
            stored[code] = JsonObject().apply {
                addProperty("qrString", code); addProperty("barcode_type", "EAN_13"); addProperty("title", title)
                addProperty("color", "#2E7D32"); add("service_data", Gson().toJsonTree(server.discountProviders[0]))
            }
        }
        val cards = Screens.start(CardActivity::class.java,
            CardActivity.createIntent(Screens.app, CardActivity.ScreenType.DISCOUNT_CARD_LIST))
        Screens.awaitText(cards, "Grocery club")
        shadowOf(cards).clickMenuItem(R.id.action_edit)
        Screens.waitUntil(cards, "the list in edit mode") { row(cards, "Grocery club")?.deleteBtn?.isShown == true }
        Screens.tap(cards, "Grocery club")
        Screens.waitUntil(cards, "the edit screen") { cards.findViewById<View>(R.id.et_card_name)?.isShown == true }
        cards.findViewById<EditText>(R.id.et_card_name).setText("Corner shop")
        cards.findViewById<View>(R.id.btn_save).performClick()
        Screens.waitUntil(cards, "the new name stored") { stored.getValue("4600001")["title"].asString == "Corner shop" }
        Screens.waitUntil(cards, "the list with the new name") {
            cards.findViewById<View>(R.id.et_card_name)?.isShown != true && Screens.shows(cards, "Corner shop")
        }

        shadowOf(cards).clickMenuItem(R.id.action_edit)
        Screens.waitUntil(cards, "the list in edit mode") { row(cards, "Corner shop")?.deleteBtn?.isShown == true }
        row(cards, "Corner shop")!!.deleteBtn.performClick()
        Screens.waitUntil(cards, "the card deleted") { !stored.containsKey("4600001") }
        Screens.waitUntil(cards, "the card gone from the list") { !Screens.shows(cards, "Corner shop") && Screens.shows(cards, "Pharmacy") }
    }

    /** The shown row of the card titled [title]; its delete button has no id. */
    private fun row(screen: Activity, title: String): DiscountCardsRow? {
        fun find(view: View): DiscountCardsRow? = when {
            view is DiscountCardsRow && Screens.texts(view).contains(title) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView)
    }
}
