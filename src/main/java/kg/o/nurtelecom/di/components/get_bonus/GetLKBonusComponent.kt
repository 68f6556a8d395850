/*
 * Declares one inject overload for each screen of the bonus flow: one activity and four fragments.
 * Kotlin picks the overload from the argument's static type, so every new screen class needs its
 * own method here.
 */
package kg.o.nurtelecom.di.components.get_bonus

import kg.o.nurtelecom.ui.get_bonus.BonusNavigationFragment
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffFragment

interface GetLKBonusComponent {

    fun inject(activity: GetBonusActivity)

    fun inject(fragment: BonusNavigationFragment)

    fun inject(fragment: BonusTariffFragment)

    fun inject(fragment: BonusOtpFragment)

    fun inject(fragment: WelcomeFragment)
}
