/*
 * Declares the balance screens' inject overloads; the argument's static type picks which one
 * applies.
 */
package wallet.di.components.balance

import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.balance.balance.BalanceInfoFragment

interface BalanceComponent {
    fun inject(fragment: BalanceInfoFragment)
    fun inject(activity: BalanceInfoActivity)
}
