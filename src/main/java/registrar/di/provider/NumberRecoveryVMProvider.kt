/*
 * Dagger module that puts NumberRecoveryVM into the multibound ViewModel map, keyed by its class,
 * so it can be requested from that map.
 */
package registrar.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import registrar.number_recovery.ui.NumberRecoveryVM

@Module
abstract class NumberRecoveryVMProvider {

    @Binds
    @IntoMap
    @ViewModelKey(NumberRecoveryVM::class)
    abstract fun bindNumberRecoveryVM(viewModel: NumberRecoveryVM): ViewModel


}
