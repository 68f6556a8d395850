package wallet.di.components.withdrawal

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import wallet.ui.withdrawal.WithdrawalVM

@Module
abstract class WithdrawalModule {

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawalVM::class)
    @Singleton
    abstract fun bindServiceWithdrawalViewModel(viewModel: WithdrawalVM): ViewModel
}
