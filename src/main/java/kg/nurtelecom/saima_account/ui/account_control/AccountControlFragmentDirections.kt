/*
 * Supplies argument-free NavDirections for the three destinations reachable from the account
 * control screen. The private constructor leaves the companion functions as the only way to get
 * them.
 */
package kg.nurtelecom.saima_account.ui.account_control

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.saima_account.R

class AccountControlFragmentDirections private constructor() {
    companion object {
        fun toPaymentHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.toPaymentHistory)

        fun toChangePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.toChangePassword)

        fun toNotificationsLang(): NavDirections =
        ActionOnlyNavDirections(R.id.toNotificationsLang)
    }
}
