/*
 * Carries the two required Long navigation arguments, dateFrom and dateTo, to and from a Bundle
 * under the same key names.
 */
package kg.o.nurtelecom.ui.detalization.fragment.order

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetalizationFragmentArgs(
        val dateFrom: Long,
        val dateTo: Long
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetalizationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = OrderDetalizationFragmentArgs::class.java.classLoader
            val dateFrom: Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would pass silently as a date. A missing key throws instead.
            if (bundle.containsKey("dateFrom")) {
                dateFrom = bundle.getLong("dateFrom")
            } else {
                throw IllegalArgumentException("Required argument \"dateFrom\" is missing and does not have an android:defaultValue")
            }
            val dateTo: Long
            if (bundle.containsKey("dateTo")) {
                dateTo = bundle.getLong("dateTo")
            } else {
                throw IllegalArgumentException("Required argument \"dateTo\" is missing and does not have an android:defaultValue")
            }
            return OrderDetalizationFragmentArgs(
                    dateFrom,
                    dateTo
                    )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("dateFrom", this.dateFrom)
        result.putLong("dateTo", this.dateTo)
        return result
    }
}
