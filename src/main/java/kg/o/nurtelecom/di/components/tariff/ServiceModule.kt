/*
 * Registers the service-screen view models in a Dagger multibound map, keyed by the class given in
 * @ViewModelKey, so one lookup can produce any of them from its class. Each abstract @Binds method
 * adds one entry, whose value comes from the binding of its parameter type and is exposed as
 * ViewModel. The class is never instantiated; Dagger reads the annotations and generates the
 * wiring. A component that installs this module can inject the map, with Provider values, and
 * create the requested view model on demand.
 */
package kg.o.nurtelecom.di.components.tariff

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.o.nurtelecom.ui.services.group.PackageServiceViewModel
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberVM
import kg.o.nurtelecom.ui.services.service.where.auto_search.AutoSearchViewModel
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationVM
import kg.o.nurtelecom.ui.services.service.where.child_info.ChildInfoViewModel
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversViewModel
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersViewModel
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM
import kg.o.nurtelecom.ui.services.tariff.configurator.PricePlanConfigVM
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffVM
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM
import kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number.AddGroupNumberVM

/**
 * Все View Model услуг компании в одном Модуле
 * */
@Module
abstract class ServiceModule {

    /**
     * The key class and the parameter type match, so the value stored under
     * PackageServiceViewModel::class is an instance of that class. The method name plays no part
     * in the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PackageServiceViewModel::class)
    abstract fun bindInternetServiceViewModel(viewModel: PackageServiceViewModel): ViewModel

    // Tariff
    @Binds
    @IntoMap
    @ViewModelKey(TariffCategoryVM::class)
    abstract fun bindTariffCategoryViewModel(viewModel: TariffCategoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PricePlanConfigVM::class)
    abstract fun bindPricePlanConfigVM(viewModel: PricePlanConfigVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyGroupVM::class)
    abstract fun bindGroupViewModel(viewModel: MyGroupVM): ViewModel

    /**
     * When the map is consumed with Provider values, listing DetailTariffVM here constructs
     * nothing until its provider is asked for an instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailTariffVM::class)
    abstract fun bindDetailTariffVM(viewModel: DetailTariffVM): ViewModel

    // Services
    @Binds
    @IntoMap
    @ViewModelKey(ServiceCategoryViewModel::class)
    abstract fun bindServiceCategoryViewModel(viewModel: ServiceCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceSubcategoryViewModel::class)
    abstract fun bindServiceSubcategoryViewModel(viewModel: ServiceSubcategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceDetailVM::class)
    abstract fun bindServiceDetailViewModel(viewModel: ServiceDetailVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReplenishBalanceVM::class)
    abstract fun bindReplenishBalanceViewModel(viewModel: ReplenishBalanceVM): ViewModel

    /**
     * Binds StudyTariffInfoVm under its own class key; the differing method name changes nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudyTariffInfoVm::class)
    abstract fun bindTariffChooseVm(viewModel: StudyTariffInfoVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReplenishersVM::class)
    abstract fun bindReplenishersVM(viewModel: ReplenishersVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestApplicationVm::class)
    abstract fun bindRequestApplicationVm(viewModel: RequestApplicationVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddGroupNumberVM::class)
    abstract fun bindAddGroupNumberViewModel(viewModel: AddGroupNumberVM): ViewModel

    // Where ViewModels

    @Binds
    @IntoMap
    @ViewModelKey(AddNumberVM::class)
    abstract fun bindAddNumberViewModel(viewModel: AddNumberVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoSearchViewModel::class)
    abstract fun bindAutoSearchViewModel(viewModel: AutoSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChildInfoViewModel::class)
    abstract fun bindNumberInfoViewModel(viewModel: ChildInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChildLocationVM::class)
    abstract fun bindChildLocationVM(viewModel: ChildLocationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChildObserversViewModel::class)
    abstract fun bindNumberObserversViewModel(viewModel: ChildObserversViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyNumbersViewModel::class)
    abstract fun bindMyNumbersViewModel(viewModel: MyNumbersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhoSeesMeViewModel::class)
    abstract fun bindWhoCanSeeMeViewModel(viewModel: WhoSeesMeViewModel): ViewModel
}
