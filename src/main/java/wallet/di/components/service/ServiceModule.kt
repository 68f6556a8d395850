/*
 * Dagger module that puts ServiceViewModel into the multibound ViewModel map under its class key,
 * so a map-based factory can create it.
 */
package wallet.di.components.service

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import wallet.ui.service.ServiceViewModel

@Module
abstract class ServiceModule {

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    abstract fun bindServiceViewModel(viewModel: ServiceViewModel): ViewModel
}
