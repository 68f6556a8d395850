/*
 * Builds the navigation action to the order-detalization screen, packing the period's start and
 * end times as Long arguments.
 */
package kg.o.nurtelecom.ui.detalization.fragment.history

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

class DetalizationHistoryFragmentDirections private constructor() {
    private data class ToOrderDetalization(val dateFrom: Long = 0L, val dateTo: Long = 0L) :
        NavDirections {
        override fun getActionId(): Int = R.id.toOrderDetalization

        /**
         * A fresh Bundle is made on each call. The keys "dateFrom" and "dateTo" must match the
         * destination's argument names.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("dateFrom", this.dateFrom)
                result.putLong("dateTo", this.dateTo)
                return result
            }
    }

    companion object {
        fun toOrderDetalization(dateFrom: Long = 0L, dateTo: Long = 0L): NavDirections =
            ToOrderDetalization(
                dateFrom,
                dateTo
            )
    }
}
