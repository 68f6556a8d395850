package o.kg.di

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import o.kg.ui.BonusVM
import o.kg.ui.map.BonusPartnersOnMapVM

@Module
abstract class BonusVmProvider {

	/**
	 * Scoped, so one BonusPartnersOnMapVM is reused within a component. BonusVM below is unscoped
	 * and is created on each request.
	 */
	@Binds
	@IntoMap
	@Singleton
	@ViewModelKey(BonusPartnersOnMapVM::class)
	abstract fun bindBonusPartnersOnMapVM(viewModel: BonusPartnersOnMapVM): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(BonusVM::class)
	abstract fun bindBonusVM(viewModel: BonusVM): ViewModel
}
