/*
 * Builds the navigation actions that leave the detailing order screen. toSMSConfirmationFragment
 * carries an email and a timeout as bundle arguments, and toHistoryFragment carries none.
 */
package wallet.ui.detailing.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class DetailingOrderFragmentDirections private constructor() {
    private data class ToSMSConfirmationFragment(
        val email: String,
        val timeOut: Long
    ) : NavDirections {
        /**
         * The navigation graph resolves this id to the SMS confirmation destination.
         */
        override fun getActionId(): Int = R.id.toSMSConfirmationFragment
        @Suppress("CanBeVal")
        override fun getArguments(): Bundle {
                // The destination must read the keys "email" and "timeOut" exactly as they are
                // written here.
                val result = Bundle()
                result.putString("email", this.email)
                result.putLong("timeOut", this.timeOut)
                return result
            }
    }

    companion object {
        fun toSMSConfirmationFragment(email: String, timeOut: Long): NavDirections =
            ToSMSConfirmationFragment(email, timeOut)

        fun toHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.toHistoryFragment)
    }
}
