package kg.o.nurtelecom.gov_services.di.module

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.o.nurtelecom.gov_services.ui.GovServicesVM

/**
 * Provider for ViewModel classes
 * */
@Module
abstract class ViewModelProvider {

    /**
     * Bind ViewModel to ViewModelType(class) key
     * */
    @Binds
    @IntoMap
    @ViewModelKey(GovServicesVM::class)
    abstract fun bindGovServicesVM(
        viewModel: GovServicesVM
    ): ViewModel
}
