/*
 * Integer codes that tell a plain edit apart from turning auto-payment or reminders on or off.
 */
package wallet.model

object FavoriteChangesStatus {
    const val SIMPLE_CHANGE = 1
    const val DISABLE_AUTO_PAY = 2
    const val ENABLE_AUTO_PAY = 3
    const val ENABLE_AUTO_PAY_WITH_SUM_CHANGE = 4
    const val DISABLE_REMINDER = 5
    const val ENABLE_REMINDER = 6
    const val ENABLE_REMINDER_WITH_SUM_CHANGE = 7
}
