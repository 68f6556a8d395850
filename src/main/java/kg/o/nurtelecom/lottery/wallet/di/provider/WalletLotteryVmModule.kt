/*
 * Registers WalletLotteryVM in the ViewModel map under its class key, so it can be looked up by
 * class with its dependencies injected.
 */
package kg.o.nurtelecom.lottery.wallet.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryVM

@Module
abstract class WalletLotteryVmModule {

  @Binds
  @IntoMap
  @ViewModelKey(WalletLotteryVM::class)
  abstract fun bindCreditsMainVM(viewModel: WalletLotteryVM): ViewModel
}
