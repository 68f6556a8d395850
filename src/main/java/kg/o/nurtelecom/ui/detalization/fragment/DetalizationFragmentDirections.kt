/*
 * Builds the navigation actions that leave the detalization screen. One carries a date range as
 * two Long arguments in a Bundle, and the other navigates with no arguments.
 */
package kg.o.nurtelecom.ui.detalization.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

class DetalizationFragmentDirections private constructor() {
  private data class ToOrderDetalization(
    val dateFrom: Long = 0,
    val dateTo: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toOrderDetalization

    /**
     * Both keys are always written, so a call with no arguments still passes dateFrom = 0 and
     * dateTo = 0.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("dateFrom", this.dateFrom)
      result.putLong("dateTo", this.dateTo)
      return result
    }
  }

  companion object {
    fun toOrderDetalization(dateFrom: Long = 0, dateTo: Long = 0): NavDirections =
        ToOrderDetalization(dateFrom, dateTo)

    fun toDetalizationHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.toDetalizationHistory)
  }
}
