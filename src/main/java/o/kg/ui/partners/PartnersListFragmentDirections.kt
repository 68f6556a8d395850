/*
 * Builds the navigation action to the partner detail screen. The factory wraps partnerId and
 * hasGroupPartners in a private NavDirections, whose getArguments packs them into a Bundle under
 * the keys "partnerId" and "hasGroupPartners".
 */
package o.kg.ui.partners

import android.os.Bundle
import androidx.navigation.NavDirections
import o.kg.R

class PartnersListFragmentDirections private constructor() {
  private data class ToPartnerDetailFragment(
    val partnerId: Int,
    val hasGroupPartners: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPartnerDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("partnerId", this.partnerId)
        result.putBoolean("hasGroupPartners", this.hasGroupPartners)
      return result
    }
  }

  companion object {
    fun toPartnerDetailFragment(partnerId: Int, hasGroupPartners: Boolean = false): NavDirections =
        ToPartnerDetailFragment(partnerId, hasGroupPartners)
  }
}
