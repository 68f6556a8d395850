/*
 * Adds LkLotteryVM to the ViewModel map multibinding under its class key, so the component can
 * supply it as a ViewModel.
 */
package kg.o.nurtelecom.lottery.lk.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryVM

@Module
abstract class LkLotteryVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(LkLotteryVM::class)
    abstract fun bindLkLotteryVM(viewModel: LkLotteryVM): ViewModel

}
