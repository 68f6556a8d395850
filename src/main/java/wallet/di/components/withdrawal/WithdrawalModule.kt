/*
 * Dagger module that binds WithdrawalVM into the multibound ViewModel map under its class key, so
 * a map-based factory can construct it.
 */
package wallet.di.components.withdrawal

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import wallet.ui.withdrawal.WithdrawalVM

@Module
abstract class WithdrawalModule {

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawalVM::class)
    abstract fun bindServiceWithdrawalViewModel(viewModel: WithdrawalVM): ViewModel
}
