/*
 * Binds the menu, promotions and detalization ViewModels into the class-keyed ViewModel map. Only
 * DetalizationVM is scoped with @Singleton. That ties this module to a component of that scope and
 * makes every lookup of that key within it return the same instance.
 */
package kg.o.nurtelecom.di.components.support

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationVM
import kg.o.nurtelecom.ui.main.menu.MenuViewModel
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailVM
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsVM

@Module
abstract class SupportModule {

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(it: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionsNewsVM::class)
    abstract fun bindPromotionsNewsViewModel(it: PromotionsNewsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionsDetailVM::class)
    abstract fun bindPromotionsDetailViewModel(it: PromotionsDetailVM): ViewModel

    /**
     * Because this binding is scoped, every request for DetalizationVM in one component gets the
     * same object. Callers that fetch it by this key share its state.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetalizationVM::class)
    @Singleton
    abstract fun bindFullDetalizationVM(it: DetalizationVM): ViewModel

    /**
     * The method name does not match the bound type. Dagger uses only the map key and the
     * parameter type, so this entry is for DetalizationHistoryVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetalizationHistoryVM::class)
    abstract fun bindReplenishmentViewModel(it: DetalizationHistoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetalizationVM::class)
    abstract fun bindOrderFullDetalizationVM(it: OrderDetalizationVM): ViewModel
}
