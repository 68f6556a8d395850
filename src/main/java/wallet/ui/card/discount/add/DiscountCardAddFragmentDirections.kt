/*
 * Offers one navigation action to the discount card list that takes no arguments. The private
 * constructor leaves only the companion factory to use.
 */
package wallet.ui.card.discount.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class DiscountCardAddFragmentDirections private constructor() {
    companion object {
        fun toDiscountCardListFragment(): NavDirections = ActionOnlyNavDirections(R.id.toDiscountCardListFragment)
    }
}
