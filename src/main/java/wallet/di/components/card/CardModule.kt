/*
 * Adds six card-screen ViewModels to a Dagger multibound map of ViewModel, each entry keyed by the
 * class passed to ViewModelKey. Every method is an abstract @Binds with no body, so Dagger
 * supplies the parameter's own binding and exposes it as ViewModel. That parameter type must
 * therefore be injectable itself.
 */
package wallet.di.components.card

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.multibindings.IntoMap

import wallet.ui.card.BankCardViewModel
import wallet.ui.card.CardViewModel
import wallet.ui.card.credit.demir.DemirViewModel
import wallet.ui.card.credit.type.BankCardInsertionVM
import wallet.ui.card.discount.DiscountCardVM
import wallet.ui.card.discount.add.DiscountSelectServicesVM

@dagger.Module
abstract class CardModule {
    @Binds
    @[IntoMap ViewModelKey(BankCardViewModel::class)]
    abstract fun bindCreditCardViewModel(viewModel: BankCardViewModel): ViewModel

    @Binds
    @[IntoMap ViewModelKey(CardViewModel::class)]
    abstract fun bindCardViewModel(viewModel: CardViewModel): ViewModel

    @Binds
    @[IntoMap ViewModelKey(DiscountCardVM::class)]
    abstract fun bindDiscountCardVM(viewModel: DiscountCardVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(DemirViewModel::class)]
    abstract fun bindDemirViewModel(viewModel: DemirViewModel): ViewModel

    @Binds
    @[IntoMap ViewModelKey(BankCardInsertionVM::class)]
    abstract fun bindBankCardInsertionVM(viewModel: BankCardInsertionVM): ViewModel

    @Binds
    @[IntoMap ViewModelKey(DiscountSelectServicesVM::class)]
    /**
     * The method name differs from its key; the entry is stored and found only under the
     * DiscountSelectServicesVM class.
     */
    abstract fun bindDiscountAddingCategoriesVM(viewModel: DiscountSelectServicesVM): ViewModel
}
