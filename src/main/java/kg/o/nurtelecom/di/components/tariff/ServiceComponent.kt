/*
 * Declares the members-injection entry points for the telecom service, tariff and "Where" screens:
 * each inject overload takes one activity or fragment, and a Dagger component that exposes this
 * interface fills that instance's @Inject fields and methods. The screen must call the matching
 * overload itself, and its injected members can be used only after that call returns. Kotlin picks
 * the overload at compile time from the argument's static type, so each concrete screen that
 * declares its own @Inject members needs its own entry here.
 */
package kg.o.nurtelecom.di.components.tariff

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

/**
 * Базовый компонент услуг телекома
 * */
interface ServiceComponent {

    // Базовые экраны
    fun inject(activity: ServiceCategoryActivity)
    /**
     * A screen class with no overload of its own resolves to an overload for one of its supertypes
     * if one is listed. In that case it gets only that supertype's members. Otherwise the call
     * does not compile.
     */
    fun inject(activity: ServiceDetailActivity)
    /**
     * Only the parameter type takes part in overload resolution and injection, so the parameter
     * name has no effect.
     */
    fun inject(fragment: ReplenishBalanceActivity)
    fun inject(activity: ReplenishersActivity)
    fun inject(activity: CallServiceActivity)
    fun inject(activity: ServiceSubcategoryActivity)
    fun inject(activity: InternetServiceActivity)

    // Tariffs
    fun inject(activity: TariffHostActivity)
    /**
     * Injecting an activity does not reach the fragments it shows; each fragment listed further
     * down must call its own overload.
     */
    fun inject(activity: MyGroupActivity)

    // Tariffs->else
    fun inject(activity: SpecialTariffActivity)
    fun inject(activity: RequestApplicationActivity)

    // Tariff fragments
    fun inject(fragment: TariffCategoryFragment)
    fun inject(fragment: TariffListFragment)
    fun inject(fragment: PricePlanConfiguratorFragment)
    /**
     * Overloads differ only in parameter type. If a class listed here is a subtype of another
     * listed class, Kotlin chooses the most specific overload for it.
     */
    fun inject(fragment: MyGroupFragment)
    fun inject(fragment: DetailTariffFragment)
    fun inject(fragment: DescriptionFragment)
    fun inject(fragment: StudySubcategoryFragment)
    fun inject(fragment: TariffSubcategoryFragment)
    fun inject(fragment: AddGroupNumberFragment)

    // Where fragments
    fun inject(fragment: WhereServiceControlsFragment)

    // Where
    fun inject(activity: AddNumberActivity)
    /**
     * Each of these activities is injected independently. Its members are not initialised until it
     * has called its own overload.
     */
    fun inject(activity: AutoSearchActivity)
    fun inject(activity: ChildInfoActivity)
    fun inject(activity: ChildLocationActivity)
    fun inject(activity: ChildObserversActivity)
    fun inject(activity: MyNumbersActivity)
    fun inject(activity: WhoSeesMeActivity)

    // Replenish
    fun inject(fragment: ReplenishControlsFragment)
}
