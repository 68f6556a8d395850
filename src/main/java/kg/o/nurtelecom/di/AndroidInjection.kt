/*
 * Picks an injection path for a screen object by its runtime type. For each listed screen it finds
 * the process's App, through the screen's own application for the Activity types or through its
 * context cast to Activity for the fragment-named types. It then passes that App's coreComponent
 * to the given builder with plus, calls create(screen), casts the result to AppComponent, and
 * calls the inject overload that matches the screen. In every branch plus runs before create, and
 * the value plus returns is discarded, so the builder itself carries that state into create. The
 * when branches are tried in source order and the first matching is check wins, so a type's
 * position matters whenever it extends a type listed earlier. The interface also declares one
 * abstract inject overload for each screen type that the when handles, in the same order.
 */
package kg.o.nurtelecom.di

import android.app.Activity

import core.App

import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity
import kg.o.nurtelecom.ui.booking_number.booking_phone.BookingAvailableNumberFragment
import kg.o.nurtelecom.ui.booking_number.entering_phone.NumberEnteringFragment
import kg.o.nurtelecom.ui.change_number.ChangeNumberActivity
import kg.o.nurtelecom.ui.detalization.DetalizationActivity
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationFragment
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryFragment
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationFragment
import kg.o.nurtelecom.ui.get_bonus.BonusNavigationFragment
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpFragment
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.WelcomeFragment
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffFragment
import kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity
import kg.o.nurtelecom.ui.main.account.foreign_subs.ReservedNumberInfoFragment
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import kg.o.nurtelecom.ui.main.market.MarketFragment
import kg.o.nurtelecom.ui.main.menu.MenuFragment
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsListFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber.AddSubnumberPinFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers.AdminNumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment
import kg.o.nurtelecom.ui.mektep.MektepFragment
import kg.o.nurtelecom.ui.notifications.NotificationSendersFragment
import kg.o.nurtelecom.ui.notifications.NotificationsListFragment
import kg.o.nurtelecom.ui.services.debt.DebtInfoActivity
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.service.detail.ReplenishControlsFragment
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.detail.WhereServiceControlsFragment
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchActivity
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationActivity
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoActivity
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryFragment
import kg.o.nurtelecom.ui.services.tariff.category.TariffListFragment
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfiguratorFragment
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.DescriptionFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments.StudySubcategoryFragment
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationActivity
import kg.o.nurtelecom.ui.services.tariff.subcategory.TariffSubcategoryFragment
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupActivity
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.MyGroupFragment
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberFragment
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity
import kg.o.nurtelecom.ui.settings.manage_email.CheckCurrentEmailFragment
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckCurrentPasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckOtpFragment
import kg.o.nurtelecom.ui.settings.manage_password.CreatePasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity
import kg.o.nurtelecom.ui.settings.manage_password.PasswordCreationWithEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.PasswordResetFragment
import kg.o.nurtelecom.ui.settings.manage_password.RemovePasswordFragment
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import kg.o.nurtelecom.ui.vaccination.VaccinationActivity
import kg.o.nurtelecom.ui.vaccination.VaccinePcrFragment
import kg.o.nurtelecom.ui.vaccination.passport_info.ForeignPassportInfoFragment
import kg.o.nurtelecom.ui.vaccination.pcr.BasePcrFragment
import kg.o.nurtelecom.ui.vaccination.pcr.PcrStatusFragment
import kg.o.nurtelecom.ui.vaccination.pcr.detail.PcrDetailFragment
import kg.o.nurtelecom.ui.vaccination.pcr.history.PcrHistoryFragment
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfFragment
import kg.o.nurtelecom.ui.vaccination.statuses.BaseVaccinationStatusFragment
import kg.o.nurtelecom.ui.vaccination.vaccine.VaccinationFragment

/**
 * Serves two roles. It is a type whose implementers must provide every abstract inject overload
 * declared after the companion. Through the companion it is also the single static entry point
 * that a screen calls with a component builder.
 */
interface AndroidInjection {
    /**
     * Companion members can be called as AndroidInjection.inject(...) without any implementing
     * instance, so a screen can start injection before any component exists.
     */
    companion object {
        /**
         * Takes the screen as Any so one entry point serves every Activity and fragment type, and
         * returns nothing. The builder is used mutably, plus and then create, so passing the same
         * builder in twice applies plus again on each call. Example: a LockActivity matches the
         * LockActivity branch, its App's coreComponent goes to plus, and create(screen) yields the
         * AppComponent whose LockActivity-typed inject overload runs. A failed cast in any branch
         * surfaces as an exception thrown from this call.
         */
        fun inject(screen: Any, component: AppComponent.Builder) {
            // Inside each branch the screen is smart-cast to the checked type, which is what lets
            // inject(screen) select the type-specific overload at compile time. There is no else
            // branch, so a screen type not listed here passes through without any injection and
            // without any error. When adding a screen, place a subtype above any listed type it
            // extends, or the earlier branch takes it.
            when (screen) {
                is UseTermConfirmedActivity -> {
                    // Activities reach App through their own application property. If the
                    // process's Application object is not an App, this cast throws
                    // ClassCastException before the builder is touched.
                    val application = screen.application as App
                    // plus has to run before create, so that create sees the builder after
                    // coreComponent has been supplied. Because its return value is ignored, this
                    // relies on plus changing the builder in place. The cast of create's result to
                    // AppComponent throws ClassCastException if the builder produces anything
                    // else.
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SecretSettingsActivity -> {
                    // The settings Activities imported from the settings packages come first.
                    // Their relative order matters only if one of these classes extends another.
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SwitchSettingsActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AboutActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SafetyActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ManagePasswordActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is UserProfileActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SplashScreenActivity -> {
                    // Each inject call invokes create again. Nothing in this method keeps a
                    // component between calls, so re-entering a screen such as
                    // SplashScreenActivity goes through plus and create once more.
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NumberInfoActivity -> {
                    // NumberInfoActivity, GroupInfoActivity and PostpaidGroupsActivity are matched
                    // here. The fragments from the same postpaid_group packages are matched much
                    // later, in the fragment block, where App is found through context instead.
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is GroupInfoActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PostpaidGroupsActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SubnumbersActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CheckNumberAvailabilityActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DetalizationActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ChangeNumberActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is VaccinationActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is GetBonusActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is FingerPrintActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is LockActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MainActivity -> {
                    // MainActivity follows the same three steps. MenuFragment, MarketFragment and
                    // the subscriber fragments imported from the main package are injected through
                    // their own later branches, each with a separate create call.
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PromotionsDetailActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PromotionsNewsActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NumberReservationActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CallServiceActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is InternetServiceActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is TariffHostActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MyGroupActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SpecialTariffActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is RequestApplicationActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DebtInfoActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ServiceCategoryActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ServiceDetailActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ReplenishBalanceActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ReplenishersActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ServiceSubcategoryActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AutoSearchActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MyNumbersActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ChildObserversActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is WhoSeesMeActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ChildInfoActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ChildLocationActivity -> {
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AddNumberActivity -> {
                    // This is the last branch that reads application directly. Every branch after
                    // it resolves App through the screen's context.
                    val application = screen.application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CreateEmailFragment -> {
                    // context is nullable. If the screen is not yet attached, or is already
                    // detached, context is null and this cast throws. It also throws when the
                    // context is some Context that is not an Activity. Every branch from here on
                    // therefore requires the screen to be attached to an Activity whose
                    // application is an App.
                    val application = (screen.context as Activity).application as App
                    // An Activity and the screens attached to it reach the same process-wide
                    // Application object. So this supplies whatever coreComponent the App exposes
                    // to the Activity branches, and it is the same instance whenever that property
                    // returns the same object on each read.
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CheckCurrentEmailFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CheckCurrentPasswordFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CreatePasswordFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PasswordCreationWithEmailFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is CheckOtpFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PasswordResetFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is RemovePasswordFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NumberInfoFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is GroupsListFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NumberRestrictionsFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AdminNumbersFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AddSubnumberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AddSubnumberPinFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SubnumbersFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SubnumberDetailsFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is SimExpirationFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is EditSubnumberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NumberEnteringFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BookingAvailableNumberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MektepFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is OrderDetalizationFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DetalizationHistoryFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DetalizationFragment -> {
                    // DetalizationFragment is tested after OrderDetalizationFragment and
                    // DetalizationHistoryFragment. If either of those extends
                    // DetalizationFragment, it is still caught by its own branch first.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BasePcrFragment -> {
                    // BasePcrFragment is tested before PcrDetailFragment, PcrHistoryFragment and
                    // PcrStatusFragment. Any of those three that extends BasePcrFragment is
                    // handled here with the BasePcrFragment-typed overload, and its own branch
                    // below is never reached.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PcrDetailFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PcrHistoryFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PcrStatusFragment -> {
                    // The explicit cast makes the compiler choose the BasePcrFragment-typed inject
                    // overload rather than the PcrStatusFragment one. This screen therefore
                    // receives only what that overload fills in. If the object is not a
                    // BasePcrFragment at runtime, the cast throws ClassCastException.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen as BasePcrFragment)
                }
                is ForeignPassportInfoFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is VaccinePdfFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is VaccinePcrFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is VaccinationFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BaseVaccinationStatusFragment -> {
                    // BaseVaccinationStatusFragment is listed after ForeignPassportInfoFragment,
                    // VaccinePdfFragment, VaccinePcrFragment and VaccinationFragment. It only
                    // catches screens of its type that none of those earlier checks matched.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BonusTariffFragment -> {
                    // The bonus screens from the get_bonus packages start here.
                    // BonusTariffFragment is tested before BonusNavigationFragment, so a
                    // BonusTariffFragment takes this branch even if it were also a
                    // BonusNavigationFragment.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BonusNavigationFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is BonusOtpFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is WelcomeFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MenuFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MarketFragment -> {
                    // The upcast to Any makes overload resolution pick whichever AppComponent
                    // inject overload accepts Any, not one typed for MarketFragment. The members
                    // that get filled in are decided by that overload's declared parameter type.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen as Any)
                }
                is OSubscriberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ReservedNumberInfoFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ForeignSubscriberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NotificationsListFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is NotificationSendersFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is TariffCategoryFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is TariffListFragment -> {
                    // TariffListFragment is tested after TariffCategoryFragment from the same
                    // category package. A TariffListFragment that extended TariffCategoryFragment
                    // would be taken by the branch above.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DetailTariffFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is AddGroupNumberFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is MyGroupFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is DescriptionFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is StudySubcategoryFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is TariffSubcategoryFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is PricePlanConfiguratorFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is ReplenishControlsFragment -> {
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
                is WhereServiceControlsFragment -> {
                    // This is the final branch. A screen that fails every check, including an
                    // unlisted fragment or Activity, leaves the when without any action.
                    val application = (screen.context as Activity).application as App
                    component.plus(application.coreComponent)
                    (component.create(screen) as AppComponent).inject(screen)
                }
            }
        }
    }

    /**
     * One abstract overload is declared for each type the when above handles, in the same order.
     * Because the overload is chosen from the argument's static type, passing a subtype under its
     * supertype's static type reaches the supertype's overload.
     */
    fun inject(activity: UseTermConfirmedActivity)
    fun inject(activity: SecretSettingsActivity)
    fun inject(activity: SwitchSettingsActivity)
    fun inject(activity: AboutActivity)
    fun inject(activity: SafetyActivity)
    fun inject(activity: ManagePasswordActivity)
    fun inject(activity: UserProfileActivity)
    fun inject(activity: SplashScreenActivity)
    fun inject(activity: NumberInfoActivity)
    fun inject(activity: GroupInfoActivity)
    fun inject(activity: PostpaidGroupsActivity)
    fun inject(activity: SubnumbersActivity)
    fun inject(activity: CheckNumberAvailabilityActivity)
    fun inject(activity: DetalizationActivity)
    fun inject(activity: ChangeNumberActivity)
    fun inject(activity: VaccinationActivity)
    fun inject(activity: GetBonusActivity)
    fun inject(activity: FingerPrintActivity)
    fun inject(activity: LockActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: PromotionsDetailActivity)
    fun inject(activity: PromotionsNewsActivity)
    fun inject(activity: NumberReservationActivity)
    fun inject(activity: CallServiceActivity)
    fun inject(activity: InternetServiceActivity)
    fun inject(activity: TariffHostActivity)
    fun inject(activity: MyGroupActivity)
    fun inject(activity: SpecialTariffActivity)
    fun inject(activity: RequestApplicationActivity)
    fun inject(activity: DebtInfoActivity)
    fun inject(activity: ServiceCategoryActivity)
    fun inject(activity: ServiceDetailActivity)
    fun inject(activity: ReplenishBalanceActivity)
    fun inject(activity: ReplenishersActivity)
    fun inject(activity: ServiceSubcategoryActivity)
    fun inject(activity: AutoSearchActivity)
    fun inject(activity: MyNumbersActivity)
    fun inject(activity: ChildObserversActivity)
    fun inject(activity: WhoSeesMeActivity)
    fun inject(activity: ChildInfoActivity)
    fun inject(activity: ChildLocationActivity)
    fun inject(activity: AddNumberActivity)
    /**
     * Fragment overloads start here, matching the branches that resolve App through context. Only
     * the parameter name differs from the Activity overloads, and the parameter type alone decides
     * which overload is selected.
     */
    fun inject(fragment: CreateEmailFragment)
    fun inject(fragment: CheckCurrentEmailFragment)
    fun inject(fragment: CheckCurrentPasswordFragment)
    fun inject(fragment: CreatePasswordFragment)
    fun inject(fragment: PasswordCreationWithEmailFragment)
    fun inject(fragment: CheckOtpFragment)
    fun inject(fragment: PasswordResetFragment)
    fun inject(fragment: RemovePasswordFragment)
    fun inject(fragment: NumberInfoFragment)
    fun inject(fragment: GroupsListFragment)
    fun inject(fragment: NumberRestrictionsFragment)
    fun inject(fragment: AdminNumbersFragment)
    fun inject(fragment: AddSubnumberFragment)
    fun inject(fragment: AddSubnumberPinFragment)
    fun inject(fragment: SubnumbersFragment)
    fun inject(fragment: SubnumberDetailsFragment)
    fun inject(fragment: SimExpirationFragment)
    fun inject(fragment: EditSubnumberFragment)
    fun inject(fragment: NumberEnteringFragment)
    fun inject(fragment: BookingAvailableNumberFragment)
    fun inject(fragment: MektepFragment)
    fun inject(fragment: OrderDetalizationFragment)
    fun inject(fragment: DetalizationHistoryFragment)
    fun inject(fragment: DetalizationFragment)
    /**
     * Four PCR overloads are declared. The companion's PcrStatusFragment branch casts to
     * BasePcrFragment, so it selects the BasePcrFragment-typed overload rather than the one typed
     * for PcrStatusFragment.
     */
    fun inject(fragment: BasePcrFragment)
    fun inject(fragment: PcrDetailFragment)
    fun inject(fragment: PcrHistoryFragment)
    fun inject(fragment: PcrStatusFragment)
    fun inject(fragment: ForeignPassportInfoFragment)
    fun inject(fragment: VaccinePdfFragment)
    fun inject(fragment: VaccinePcrFragment)
    fun inject(fragment: VaccinationFragment)
    fun inject(fragment: BaseVaccinationStatusFragment)
    fun inject(fragment: BonusTariffFragment)
    fun inject(fragment: BonusNavigationFragment)
    fun inject(fragment: BonusOtpFragment)
    fun inject(fragment: WelcomeFragment)
    fun inject(fragment: MenuFragment)
    fun inject(fragment: MarketFragment)
    fun inject(fragment: OSubscriberFragment)
    fun inject(fragment: ReservedNumberInfoFragment)
    fun inject(fragment: ForeignSubscriberFragment)
    fun inject(fragment: NotificationsListFragment)
    fun inject(fragment: NotificationSendersFragment)
    fun inject(fragment: TariffCategoryFragment)
    fun inject(fragment: TariffListFragment)
    fun inject(fragment: DetailTariffFragment)
    fun inject(fragment: AddGroupNumberFragment)
    fun inject(fragment: MyGroupFragment)
    fun inject(fragment: DescriptionFragment)
    fun inject(fragment: StudySubcategoryFragment)
    fun inject(fragment: TariffSubcategoryFragment)
    fun inject(fragment: PricePlanConfiguratorFragment)
    fun inject(fragment: ReplenishControlsFragment)
    fun inject(fragment: WhereServiceControlsFragment)
}
