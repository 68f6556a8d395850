/*
 * Registers the shared screens' ViewModels into a multibound map keyed by their class through
 * ViewModelKey. Code in the graph that injects that map can then create a ViewModel by class. Each
 * @Binds method only aliases a concrete class, which therefore needs an injectable constructor.
 * Two methods using the same key would be a Dagger compile-time error.
 */
package kg.o.nurtelecom.di.components.common

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import kg.o.nurtelecom.ui.change_number.ChangeNumberVM
import kg.o.nurtelecom.ui.lock_screen.LockViewModel
import kg.o.nurtelecom.ui.main.MainViewModel
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel

@Module
abstract class CommonModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    @Singleton
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * This binding is unscoped, so each get() on the map's provider constructs a new LockViewModel
     * unless the class itself carries a scope.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LockViewModel::class)
    abstract fun bindLockViewModel(viewModel: LockViewModel): ViewModel

    /**
     * This is scoped like MainViewModel, so all screens resolving OSubscriberAccountVM through the
     * map share one instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OSubscriberAccountVM::class)
    @Singleton
    abstract fun bindOSubscriberVM(viewModel: OSubscriberAccountVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeNumberVM::class)
    abstract fun bindChangeNumberVM(viewModel: ChangeNumberVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSendersVM::class)
    abstract fun bindNotificationSendersVM(viewModel: NotificationSendersVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsListVM::class)
    abstract fun bindNotificationsListVM(viewModel: NotificationsListVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    abstract fun bindSplashScreenViewModel(viewModel: SplashScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SwitchSettingsVM::class)
    abstract fun bindSwitchThemeVM(viewModel: SwitchSettingsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebtInfoVM::class)
    abstract fun bindDebtInfoVM(viewModel: DebtInfoVM): ViewModel
}
