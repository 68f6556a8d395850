/*
 * Navigation directions from the info screen: toTickets returns the argument-free action to the
 * tickets destination.
 */
package kg.o.nurtelecom.lottery.base.ui.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.lottery.base.R

class LotteryInfoFragmentDirections private constructor() {
  companion object {
    fun toTickets(): NavDirections = ActionOnlyNavDirections(R.id.toTickets)
  }
}
