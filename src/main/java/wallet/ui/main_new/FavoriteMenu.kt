/*
 * Gives the payment flow an edit menu for a saved favorite, and opens FavoritesActivity when a
 * menu item is selected.
 */
package wallet.ui.main_new

import android.view.MenuItem
import androidx.fragment.app.Fragment
import kg.o.nurtelecom.wallet.R
import wallet.model.Favorite
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.PaymentFlowActivity

internal class FavoriteMenu(
    private val contentFragment: NewWalletContentFragment,
    private val favorite: Favorite
) : PaymentFlowActivity.Menu {

    override val menuLayoutId: Int = R.menu.mn_favorite_edit

    override fun onItemSelected(fragment: Fragment, item: MenuItem) {
        // The favorite is looked up again by id through the content fragment's view model rather
        // than passed as held. The selected item is not checked, so every item in the menu leads
        // here.
        val favoriteById = contentFragment.viewModel.getFavoriteById(favorite.id)
        FavoritesActivity.start(fragment, favoriteById, true)
    }
}
