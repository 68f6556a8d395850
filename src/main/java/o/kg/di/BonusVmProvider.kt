package o.kg.di

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import o.kg.ui.BonusVM
import o.kg.ui.map.BonusPartnersOnMapVM

@Module
abstract class BonusVmProvider {

	/**
	 * Unscoped, like BonusVM below: each request creates a new view model, so a cleared one is
	 * never handed out again.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(BonusPartnersOnMapVM::class)
	abstract fun bindBonusPartnersOnMapVM(viewModel: BonusPartnersOnMapVM): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(BonusVM::class)
	abstract fun bindBonusVM(viewModel: BonusVM): ViewModel
}
