/*
 * Registers each of the five screen ViewModels into a Dagger map of ViewModel bindings, keyed by
 * the class given in ViewModelKey. @Binds only exposes the concrete type as ViewModel, so each
 * concrete VM must itself be constructible by Dagger. A repeated key would stop the component from
 * compiling.
 */
package kg.o.gov_service.di

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.o.gov_service.ui.car_check.CarCheckVM
import kg.o.gov_service.ui.list.GovServicesVM
import kg.o.gov_service.ui.request_info.RequestedServiceInfoVM
import kg.o.gov_service.ui.request_service.RequestServiceVM
import kg.o.gov_service.ui.requests.GovServiceRequestsVM

@Module
abstract class GovServiceVmProvider {
    @Binds
    @IntoMap
    @ViewModelKey(GovServicesVM::class)
    abstract fun bindGovServicesVM(viewModel: GovServicesVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GovServiceRequestsVM::class)
    abstract fun bindGovServiceRequestsVM(viewModel: GovServiceRequestsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestedServiceInfoVM::class)
    abstract fun bindRequestedServiceInfoVM(viewModel: RequestedServiceInfoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestServiceVM::class)
    abstract fun bindRequestServiceVM(viewModel: RequestServiceVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CarCheckVM::class)
    abstract fun CarCheckVM(viewModel: CarCheckVM): ViewModel
}
