/*
 * Builds the two navigation actions that leave the subnumber details screen. Each action pairs an
 * action resource id with a Bundle holding one string argument.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

@Suppress("CAST_NEVER_SUCCEEDS")
class SubnumberDetailsFragmentDirections private constructor() {
    /**
     * The key "msisdn" must match the argument name the destination reads. A new Bundle is built
     * on every getArguments call.
     */
    private data class ToEditSubnumber(val msisdn: String) : NavDirections {
        override fun getActionId(): Int = R.id.toEditSubnumber

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("msisdn", this.msisdn)
                return result
            }
    }

    private data class ToExpirationDatePage(val simExpirationDate: String) : NavDirections {
        override fun getActionId(): Int = R.id.toExpirationDatePage

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("simExpirationDate", this.simExpirationDate)
                return result
            }
    }

    companion object {
        /**
         * Callers only ever receive the NavDirections interface. Because the private data classes
         * are data classes, two actions with the same argument value compare as equal.
         */
        fun toEditSubnumber(msisdn: String): NavDirections = ToEditSubnumber(msisdn)

        fun toExpirationDatePage(simExpirationDate: String): NavDirections =
                ToExpirationDatePage(simExpirationDate)
    }
}
