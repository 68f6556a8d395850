/*
 * Builds navigation directions for the history screen's outgoing actions. Each factory wraps a
 * navigation action id in ActionOnlyNavDirections with no arguments, so the destination comes
 * entirely from that action in the navigation graph. The private constructor leaves the companion
 * functions as the only entry points.
 */
package wallet.ui.detailing.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WalletHistoryFragmentDirections private constructor() {
  companion object {
    fun toReplenishmentsHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toReplenishmentsHistoryFragment)

    fun toBonusesHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.toBonusesHistoryFragment)

    fun toHistoryDetailingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toHistoryDetailingFragment)

    fun toMoneyTransferHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toMoneyTransferHistoryFragment)

    fun toBillsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toBillsFragment)

    fun toElcartHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.toElcartHistoryFragment)

    fun toVisaHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.toVisaHistoryFragment)
  }
}
