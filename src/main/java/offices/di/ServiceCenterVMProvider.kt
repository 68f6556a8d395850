/*
 * Binds ServiceCentersVM into Dagger's ViewModel map, keyed by its class, so the map can supply it
 * by that class.
 */
package offices.di

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import offices.ui.list.ServiceCentersVM

@Module
internal abstract class ServiceCenterVMProvider {

    @Binds
    @IntoMap
    @ViewModelKey(ServiceCentersVM::class)
    abstract fun bindServiceCentersVM(viewModel: ServiceCentersVM): ViewModel
}
