/*
 * Navigation directions from the main bonus screen. It offers argument-less actions to bonus info
 * and the partners list, and an action to partner detail that carries a partner id and a
 * group-partners flag, which defaults to false.
 */
package o.kg.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import o.kg.R

class BonusFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id and flag compare equal.
   */
  private data class ToPartnerDetailFragment(
    public val partnerId: Int,
    public val hasGroupPartners: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPartnerDetailFragment

    /**
     * A fresh Bundle is built on each call; the keys "partnerId" and "hasGroupPartners" must match
     * the argument names of the destination.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("partnerId", this.partnerId)
        result.putBoolean("hasGroupPartners", this.hasGroupPartners)
      return result
    }
  }

  companion object {
    public fun toBonusInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toBonusInfoFragment)

    public fun toPartnersListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toPartnersListFragment)

    public fun toPartnerDetailFragment(
      partnerId: Int,
      hasGroupPartners: Boolean = false
    ): NavDirections = ToPartnerDetailFragment(partnerId, hasGroupPartners)
  }
}
