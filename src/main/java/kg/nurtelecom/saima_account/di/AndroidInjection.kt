/*
 * Routes a screen of unknown type to a typed Dagger injection call. The companion's inject checks
 * the screen's runtime class, gives the builder the application's CoreComponent, and builds a
 * SaimaComponent seeded with the screen. It then casts that component and calls the inject
 * overload for the screen's smart-cast type. Activities reach the App directly, while fragments
 * and the bottom sheet reach it through their host Activity. The abstract inject methods list one
 * typed entry point for each screen type the router handles.
 */
package kg.nurtelecom.saima_account.di

import android.app.Activity
import core.App
import kg.nurtelecom.saima_account.ui.account_control.AccountControlFragment
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangFragment
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationAdditionalDataFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationStepsHostFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.CheckSaimaConnectionFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.SaimaManualInputActivity
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusFragment
import kg.nurtelecom.saima_account.ui.bottom_sheets.OtvConnectBottomSheet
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
 * Each type declared here also has its own branch in the companion's when, and each branch has a
 * matching overload.
 */
interface AndroidInjection {
    /**
     * Holds the static router, so callers can inject a screen without an AndroidInjection
     * instance.
     */
    companion object {
        /**
         * The screen must be one of the listed activities or fragments, and the application object
         * must be an App or the cast throws ClassCastException. The component argument is the
         * builder that receives the core component and then the screen.
         */
        fun inject(screen: Any, component: SaimaComponent.Builder) {
            // when takes the first branch whose type matches, so a screen that is an instance of
            // two listed types goes to the earlier branch. A screen of no listed type falls
            // through with nothing injected, because there is no else branch.
            when (screen) {
                is SaimaBaseActivity -> {
                    // plus must run before create, because create seeds the screen and builds in
                    // one step, and that build needs the CoreComponent already set.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is SaimaManualInputActivity -> {
                    // This is a separate branch so that the smart cast gives this activity's own
                    // type, which selects its own inject overload at compile time.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is SignInPasswordFragment -> {
                    // The App is reached through the host context, so this must run while the
                    // fragment is attached. A null context fails the Activity cast, and a context
                    // that is not an Activity throws ClassCastException.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is SignInLoginFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is FaqSaimaFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is AccountControlFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is NotificationsLangFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is OtvConnectBottomSheet -> {
                    // The bottom sheet follows the fragment path, so it too must be attached to an
                    // Activity when it is injected.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ApplicationAdditionalDataFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is CheckSaimaConnectionFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ApplicationStepsHostFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ApplicationStatusFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is SaimaTariffsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ManageServiceFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is SaimaTariffDetailsFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is PaymentHistoryFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ActualPasswordFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is NewPasswordFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ManageSaimaFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ServicesSaimaFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }
                is ServiceDetailSaimaFragment -> {
                    // This is the last branch. A new screen type needs a branch here and a typed
                    // overload, or it is skipped without any error.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as SaimaComponent).inject(screen)
                }

            }
        }

    }

    /**
     * These are the typed counterparts of the when branches above. The router itself calls the
     * matching overload on SaimaComponent, and the compiler picks it from the smart-cast screen.
     */
    fun inject(activity: SaimaBaseActivity)
    fun inject(activity: SaimaManualInputActivity)
    fun inject(fragment: SignInLoginFragment)
    fun inject(fragment: SignInPasswordFragment)
    fun inject(fragment: FaqSaimaFragment)
    fun inject(fragment: AccountControlFragment)
    fun inject(fragment: NotificationsLangFragment)
    fun inject(fragment: OtvConnectBottomSheet)
    fun inject(fragment: ApplicationAdditionalDataFragment)
    fun inject(fragment: CheckSaimaConnectionFragment)
    fun inject(fragment: ApplicationStepsHostFragment)
    fun inject(fragment: ApplicationStatusFragment)
    fun inject(fragment: SaimaTariffsFragment)
    fun inject(fragment: ManageServiceFragment)
    fun inject(fragment: SaimaTariffDetailsFragment)
    fun inject(fragment: PaymentHistoryFragment)
    fun inject(fragment: ActualPasswordFragment)
    fun inject(fragment: NewPasswordFragment)
    fun inject(fragment: ManageSaimaFragment)
    fun inject(fragment: ServicesSaimaFragment)
    fun inject(fragment: ServiceDetailSaimaFragment)
}
