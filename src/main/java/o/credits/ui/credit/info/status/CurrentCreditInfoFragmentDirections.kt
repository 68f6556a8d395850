/*
 * Describes the one navigation action from the active-credit screen to prolongation. It packs the
 * issuance id into a Bundle as a Long.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle
import androidx.navigation.NavDirections
import o.credits.R

class CurrentCreditInfoFragmentDirections private constructor() {
  private data class ToProlongateCreditFragment(
    val issuanceId: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toProlongateCreditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "issuance_id" differs from the property name, so the receiving screen must read
      // that key. When no id is given, 0 is sent.
      result.putLong("issuance_id", this.issuanceId)
      return result
    }
  }

  companion object {
    fun toProlongateCreditFragment(issuanceId: Long = 0): NavDirections =
        ToProlongateCreditFragment(issuanceId)
  }
}
