/*
 * Lists members-injection methods for the shared activities and fragments, such as main, lock,
 * splash, settings, notifications and debt. AppComponent extends this interface, so these screens
 * are injected from the singleton graph.
 */
package kg.o.nurtelecom.di.components.common

import kg.o.nurtelecom.ui.change_number.ChangeNumberActivity
import kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.foreign_subs.ReservedNumberInfoFragment
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import kg.o.nurtelecom.ui.mektep.MektepFragment
import kg.o.nurtelecom.ui.notifications.NotificationSendersFragment
import kg.o.nurtelecom.ui.notifications.NotificationsListFragment
import kg.o.nurtelecom.ui.services.debt.DebtInfoActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import kg.o.nurtelecom.ui.splash.SplashScreenActivity

interface CommonComponent {
    fun inject(activity: ChangeNumberActivity)
    fun inject(activity: FingerPrintActivity)
    fun inject(activity: LockActivity)
    fun inject(activity: MainActivity)
    fun inject(fragment: ReservedNumberInfoFragment)
    fun inject(fragment: OSubscriberFragment)
    fun inject(fragment: MektepFragment)
    fun inject(fragment: NotificationSendersFragment)
    fun inject(fragment: NotificationsListFragment)
    fun inject(activity: DebtInfoActivity)
    fun inject(activity: SwitchSettingsActivity)
    fun inject(activity: SplashScreenActivity)
}
