/*
 * Supplies the argument-free action that leads to the invoice list. The private constructor leaves
 * only the companion factory usable.
 */
package wallet.ui.unpaid_invoices.navigator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.o.nurtelecom.wallet.R

class UnpaidInvoicesNavigatorFragmentDirections private constructor() {
  companion object {
    fun toInvoiceListFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInvoiceListFragment)
  }
}
