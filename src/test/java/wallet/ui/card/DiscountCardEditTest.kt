package wallet.ui.card

import com.google.gson.Gson
import com.google.gson.JsonObject
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.repository.walletViewModel
import wallet.ui.card.discount.DiscountCardVM

/** A discount card (job 6) edited and deleted on the cards screens' view model, as the wallet's component makes it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscountCardEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aCardIsRenamedAndDeleted() {
        val server = WalletState.of(rule.server)
        val stored = server.discountCards(OperatorState.TRY_MSISDN)
        stored["4600001"] = JsonObject().apply {
            addProperty("qrString", "4600001"); addProperty("barcode_type", "EAN_13"); addProperty("title", "Grocery club")
            addProperty("color", "#2E7D32"); add("service_data", Gson().toJsonTree(server.discountProviders[0]))
        }
        // The view model fetches the cards as it is made, as the list screen opens.
        val vm = rule.walletViewModel(DiscountCardVM::class.java)
        rule.await { vm.fetchCashedCards().isNotEmpty() }
        val card = vm.fetchCashedCards().single()

        // As the edit screen's save does.
        vm.discountCard = card
        vm.saveChanges("Corner shop", card.color, card.emoji)
        vm.editCard()
        rule.await { stored.getValue("4600001")["title"].asString == "Corner shop" }
        assertEquals("Corner shop", stored.getValue("4600001")["title"].asString)
        rule.await { vm.fetchCashedCards().single().title == "Corner shop" }
        assertEquals("Corner shop", vm.fetchCashedCards().single().title)

        vm.removeDiscountCard(card)
        rule.await { stored.isEmpty() && vm.fetchCashedCards().isEmpty() }
        assertTrue(stored.isEmpty())
        assertTrue(vm.fetchCashedCards().isEmpty())
    }
}
