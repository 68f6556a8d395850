/*
 * Registers the three bonus-flow ViewModels in the multibound ViewModel map, keyed by the class
 * named in @ViewModelKey. A lookup by class can then produce the instance. Each @Binds parameter
 * type must itself be buildable by Dagger. If any of these keys is bound again into the same map
 * by another module, Dagger rejects the graph.
 */
package kg.o.nurtelecom.di.components.get_bonus

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.o.nurtelecom.ui.get_bonus.GetBonusVM
import kg.o.nurtelecom.ui.get_bonus.bonus_otp.BonusOtpVM
import kg.o.nurtelecom.ui.get_bonus.tariff.BonusTariffVM

@Module
abstract class GetLKBonusModule {

    @Binds
    @IntoMap
    @ViewModelKey(GetBonusVM::class)
    abstract fun bindGetBonusVM(viewModel: GetBonusVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusTariffVM::class)
    abstract fun bindBonusTariffVM(viewModel: BonusTariffVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusOtpVM::class)
    abstract fun bindBonusOtpVM(viewModel: BonusOtpVM): ViewModel
}
