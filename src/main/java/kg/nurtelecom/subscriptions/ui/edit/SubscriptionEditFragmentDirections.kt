/*
 * Builds the navigation actions that leave the edit screen. One goes to OTP confirmation and
 * carries id, fromEdit and otpTimeout in a Bundle; the other goes to the main subscriptions screen
 * with no arguments. The private constructor leaves the companion factories as the only entry
 * points.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.subscriptions.R

class SubscriptionEditFragmentDirections private constructor() {
    private data class ToOtpConfirmationFragment(
        val id: String,
        val fromEdit: Boolean,
        val otpTimeout: Long,
        ) : NavDirections {
        override fun getActionId(): Int = R.id.toOtpConfirmationFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // These key strings must match the argument names the OTP confirmation destination
                // reads.
                result.putString("id", this.id)
                result.putBoolean("fromEdit", this.fromEdit)
                result.putLong("otpTimeout", this.otpTimeout)
                return result
            }
    }

    companion object {
        fun toOtpConfirmationFragment(
            id: String,
            fromEdit: Boolean,
            otpTimeout: Long,
            ): NavDirections =
            ToOtpConfirmationFragment(id, fromEdit, otpTimeout)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        fun toMainSubscriptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toMainSubscriptionsFragment)
    }
}
