/*
 * Registers each ViewModel of this module in a Dagger multibound map keyed by its class. Every
 * `@Binds @IntoMap` method adds one entry, mapping the `ViewModelKey` class to a provider of the
 * concrete ViewModel upcast to `ViewModel`. A factory elsewhere in the graph can look up the
 * requested class in that map to create the instance. No bodies are written here, because Dagger
 * builds each concrete ViewModel through its own injectable constructor.
 */
package kg.nurtelecom.saima_account.di.provider

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.nurtelecom.saima_account.ui.account_control.AccountControlVM
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangVM
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseVM
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationSaimaVM
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusVM
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaVM
import kg.nurtelecom.saima_account.ui.fragments.payment_history.PaymentHistoryVM
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaVM
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsVM
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaVM
import kg.nurtelecom.saima_account.ui.sign_in.base.SignInVM

@Module
abstract class SaimaVMBinderModule {

    /**
     * The key and the parameter type must name the same class, or a lookup by class would return a
     * different ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaimaBaseVM::class)
    abstract fun bindBaseVM(vm: SaimaBaseVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServicesSaimaVM::class)
    abstract fun bindServicesSaimaVM(vm: ServicesSaimaVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountControlVM::class)
    abstract fun bindAccountControlVM(vm: AccountControlVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsLangVM::class)
    abstract fun bindNotificationsLangVM(vm: NotificationsLangVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageSaimaVM::class)
    abstract fun bindManageSaimaVM(vm: ManageSaimaVM): ViewModel

    /**
     * Adding a second binding with an existing key fails the Dagger build, so each ViewModel class
     * may appear only once in this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInVM::class)
    abstract fun bindSignInVM(vm: SignInVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentHistoryVM::class)
    abstract fun bindPaymentHistoryVM(vm: PaymentHistoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationSaimaVM::class)
    abstract fun bindApplicationSaimaVM(vm: ApplicationSaimaVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationStatusVM::class)
    abstract fun bindApplicationStateVM(vm: ApplicationStatusVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqSaimaVM::class)
    abstract fun bindFaqSaimaVM(vm: FaqSaimaVM): ViewModel

    /**
     * The method name differs from the bound class, but the map entry is decided only by the
     * `ViewModelKey` annotation and the parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaimaTariffsVM::class)
    abstract fun bindAvailableTariffsVM(vm: SaimaTariffsVM): ViewModel


}
