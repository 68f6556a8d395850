/*
 * Tests favourites in FavoritesActivity. The first test renames a favourite and then deletes it,
 * entering through the wallet tab and edit mode, and checks the server's favourites map and the
 * screen after each step. The second starts the activity directly and checks that it passes the
 * catalogue's OK result and notification on to its own caller. The third seeds a favourite whose
 * service no catalogue service has, and expects the other favourite still to be listed.
 */
package wallet.ui.favorites

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.WalletState
import wallet.repository.favorite
import wallet.repository.identifiedWallet
import wallet.repository.walletTab

/** A favourite (job 4) renamed and deleted on its edit screen, opened from the wallet tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FavoriteEditTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aFavouriteIsRenamedAndDeletedOnItsEditScreen() {
        rule.identifiedWallet()
        val server = WalletState.of(rule.server)
        // The returned id keys the server's favourites map that the rename check reads.
        val id = server.favorite("Mum", 17)
        val main = walletTab()
        rule.pause()
        Screens.press(main.findViewById<View>(R.id.favorites_container).findViewById(com.fendatro.chili2.R.id.tv_action))
        val favorites = rule.next(FavoritesActivity::class.java)

        Screens.awaitText(favorites, "Mum")
        shadowOf(favorites).clickMenuItem(R.id.action_edit_fav)
        Screens.waitUntil(favorites, "the edit mode's rows") { favorites.findViewById<View>(R.id.ic_delete)?.isShown == true }
        Screens.tap(favorites, "Mum")
        Screens.waitUntil(favorites, "the edit screen") { favorites.findViewById<View>(R.id.et_title)?.isShown == true }
        favorites.findViewById<BaseInputView>(R.id.et_title).setText("Mother")
        Screens.press(favorites.findViewById<View>(R.id.save_btn))
        Screens.waitUntil(favorites, "the new name stored") { server.favorites.getValue(id)["name"].asString == "Mother" }
        // Unlike the cards, the list is expected to return in edit mode after saving, with its
        // delete icons showing.
        Screens.waitUntil(favorites, "the list with the new name") {
            favorites.findViewById<View>(R.id.ic_delete)?.isShown == true && Screens.shows(favorites, "Mother")
        }

        rule.pause()
        Screens.tap(favorites, "Mother")
        Screens.waitUntil(favorites, "the edit screen") { favorites.findViewById<View>(R.id.et_title)?.isShown == true }
        val edit = favorites.findViewById<View>(R.id.iv_edit)
        // Waiting for a nonzero height makes the press land on a laid-out control. The press opens
        // a popup window, which is awaited below.
        Screens.waitUntil(favorites, "the edit control drawn") { edit.isShown && edit.height > 0 }
        Screens.press(edit)
        Screens.waitUntil(favorites, "the emoji picker") { shadowOf(favorites.application).latestPopupWindow?.isShowing == true }
        shadowOf(favorites).clickMenuItem(R.id.mn_fav_delete)
        // The menu delete is followed by rule.confirm() before the server is expected to hold no
        // favourites.
        rule.confirm()
        Screens.waitUntil(favorites, "the favourite deleted") { server.favorites.isEmpty() }
        // With no favourites left, the screen shows the count string formatted with 0.
        Screens.awaitText(favorites, favorites.getString(R.string.favorites_count, 0))
    }

    @Test
    fun aFavouriteAddedThroughTheCatalogueIsHandedOnToTheCaller() {
        rule.identifiedWallet()
        val favorites = Screens.start(FavoritesActivity::class.java)
        Screens.waitUntil(favorites, "the favourites list") { favorites.findViewById<View>(R.id.fav_count)?.isShown == true }
        Screens.press(favorites.findViewById<View>(R.id.fav_count).findViewById(R.id.tv_clickable))
        // The press must have started an activity for a result, and its intent is the one the
        // result below answers.
        val catalogue = shadowOf(favorites).nextStartedActivityForResult.intent
        // The catalogue hands on the OK of the add screen it started.
        shadowOf(favorites).receiveResult(catalogue, Activity.RESULT_OK, Intent().putExtra(FavoritesActivity.FAVORITE_NOTIFICATION, "Added"))
        // The activity is expected to set its own result to the same code and to pass the
        // notification extra through unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).resultCode)
        assertEquals("Added", shadowOf(favorites).resultIntent.getStringExtra(FavoritesActivity.FAVORITE_NOTIFICATION))
    }

    @Test
    fun aFavouriteShowsBesideOneWhoseServiceIsGone() {
        rule.identifiedWallet()
        val server = WalletState.of(rule.server)
        server.favorite("Mum", 17)
        // No catalogue service has this id, so the server sends this favourite without its service.
        server.favorite("Old shop", 999_999)
        // Mum showing proves that the favourite without a service did not stop the tab from
        // listing the other one.
        Screens.awaitText(walletTab(), "Mum")
    }
}
