/*
 * Registers BalanceInfoVM in the multibound ViewModel map under its own class key, so lookups by
 * that class get it.
 */
package wallet.di.components.balance

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.multibindings.IntoMap

import wallet.ui.balance.BalanceInfoVM

@dagger.Module
abstract class BalanceModule {
    @Binds
    @IntoMap
    @ViewModelKey(BalanceInfoVM::class)
    abstract fun bindBalanceInfoViewModel(viewModel: BalanceInfoVM): ViewModel
}
