/*
 * Builds the navigation action from the overdue screen to the credit prolongation screen. The
 * action carries the issuance id as a long under "issuance_id", which defaults to 0.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle

import androidx.navigation.NavDirections

import o.credits.R

/**
 * This type cannot be instantiated; actions come only from the companion factory.
 */
class OverdueCreditInfoFragmentDirections private constructor() {
  private data class ToProlongateCreditFragment(
    val issuanceId: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toProlongateCreditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("issuance_id", this.issuanceId)
      return result
    }
  }

  companion object {
    fun toProlongateCreditFragment(issuanceId: Long = 0L): NavDirections =
        ToProlongateCreditFragment(issuanceId)
  }
}
