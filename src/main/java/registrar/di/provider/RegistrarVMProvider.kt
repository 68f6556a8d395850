/*
 * Dagger module that adds RegistrarVM to the multibound ViewModel map, keyed by its class, so it
 * can be obtained through that map.
 */
package registrar.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import registrar.ui.RegistrarVM

@Module
abstract class RegistrarVMProvider {

    /**
     * No body is written; Dagger supplies the RegistrarVM argument and exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrarVM::class)
    abstract fun bindRegistrarVM(viewModel: RegistrarVM): ViewModel

}
