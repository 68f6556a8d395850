/*
 * Declares the members-injection entry points for the screens, bottom sheets and activities of
 * this account module. A Dagger component that extends this interface gets a generated body for
 * each inject overload. That body fills the `@Inject` fields of the instance it is given from the
 * component's bindings, such as the API services and the ViewModel map built by the two modules
 * beside it. Those fields stay unset until the screen calls its matching overload, so the call has
 * to come before any injected field is read.
 */
package kg.nurtelecom.saima_account.di.provider

import kg.nurtelecom.saima_account.ui.account_control.AccountControlFragment
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangFragment
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationAdditionalDataFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationStepsHostFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.CheckSaimaConnectionFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.SaimaManualInputActivity
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusFragment
import kg.nurtelecom.saima_account.ui.bottom_sheets.OtvConnectBottomSheet
import kg.nurtelecom.saima_account.ui.bottom_sheets.TrustPaymentBottomSheet
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.ActualPasswordFragment
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.NewPasswordFragment
import kg.nurtelecom.saima_account.ui.manage_saima.payment_history.PaymentHistoryFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.ManageServiceFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.SaimaTariffDetailsFragment
import kg.nurtelecom.saima_account.ui.services.ServiceDetailSaimaFragment
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaFragment
import kg.nurtelecom.saima_account.ui.sign_in.SignInLoginFragment
import kg.nurtelecom.saima_account.ui.sign_in.SignInPasswordFragment

/**
 * Dagger picks the overload by the argument's static type and injects only the fields declared on
 * that type and its supertypes. A screen passed through a reference typed as a parent class would
 * therefore get only the parent's fields.
 */
interface SaimaDaggerInjector {
    fun inject(bts: TrustPaymentBottomSheet)
    fun inject(bts: OtvConnectBottomSheet)
    fun inject(activityBase: SaimaBaseActivity)
    fun inject(fragmentServices: ServicesSaimaFragment)
    fun inject(fragmentServiceDetails: ServiceDetailSaimaFragment)
    fun inject(fragmentTariffSelected: SaimaTariffDetailsFragment)
    fun inject(fragmentChangeTariff: ManageServiceFragment)
    fun inject(fragmentManageSaima: ManageSaimaFragment)
    fun inject(fragmentAccount: AccountControlFragment)
    fun inject(fragmentNotificationLanguage: NotificationsLangFragment)
    fun inject(fragmentPaymentHistory: PaymentHistoryFragment)
    fun inject(fragmentApplicationStatus: ApplicationStatusFragment)
    fun inject(fragmentApplicationHost: ApplicationStepsHostFragment)
    fun inject(fragmentCheckAddress: CheckSaimaConnectionFragment)
    fun inject(fragmentAdditionalData: ApplicationAdditionalDataFragment)
    fun inject(activityAddress: SaimaManualInputActivity)
    fun inject(fragmentLogin: SignInLoginFragment)
    fun inject(fragmentPassword: SignInPasswordFragment)
    fun inject(fragmentFaqSaima: FaqSaimaFragment)
    /**
     * Dagger ignores parameter names; only the parameter type decides which class's fields this
     * method injects.
     */
    fun inject(faqSaimaFragment: ActualPasswordFragment)
    fun inject(faqSaimaFragment: NewPasswordFragment)
    fun inject(availableTariffsFragment: SaimaTariffsFragment)
}
