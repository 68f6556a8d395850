/*
 * Registers five view models in a Dagger map keyed by the class named in each ViewModelKey, so
 * code holding that map can create a view model from its class. Each method binds an injectable
 * class to ViewModel, and Dagger supplies the constructor arguments.
 */
package fines.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import fines.ui.BillsEventVM
import fines.ui.add_car.AddCarVM
import fines.ui.car_details.CarInfoVM
import fines.ui.car_details.ManualFineVM
import fines.ui.fine_payment.TrafficFinePaymentVM

@Module
abstract class TrafficRegulationVMProvider {

    @Binds
    @IntoMap
    @ViewModelKey(AddCarVM::class)
    abstract fun bindAddCarVM(viewModel: AddCarVM): ViewModel

    /**
     * Adding a view model needs another method like these. Two entries with the same key fail the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BillsEventVM::class)
    internal abstract fun bindBillsEventViewModel(viewModel: BillsEventVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CarInfoVM::class)
    abstract fun bindCarInfoVM(viewModel: CarInfoVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManualFineVM::class)
    abstract fun bindManualFineInfoVM(viewModel: ManualFineVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrafficFinePaymentVM::class)
    abstract fun bindTrafficFinePaymentVM(viewModel: TrafficFinePaymentVM): ViewModel


}
