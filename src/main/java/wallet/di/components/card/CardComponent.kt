/*
 * Declares one inject overload for each card-related screen: bank cards, discount and bonus cards,
 * the card navigator, a scanner and a bank-card insertion activity. Kotlin selects the overload
 * from the argument's static type, so each parameter type must differ from the others. Two
 * overloads with the same parameter type would not compile, and parameter names play no part in
 * the choice.
 */
package wallet.di.components.card

import wallet.ui.card.CardActivity
import wallet.ui.card.CardsFragment
import wallet.ui.card.CardsNavigatorFragment
import wallet.ui.card.DiscountCardsListFragment
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.card.credit.edit.BankCardEditFragment
import wallet.ui.card.credit.my_cards.BankCardsFragment
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.card.discount.add.DiscountCardAddFragment
import wallet.ui.card.discount.add.DiscountSelectServicesFragment
import wallet.ui.card.discount.edit.DiscountCardEditFragment
import wallet.ui.card.discount.view.DiscountCardViewFragment
import wallet.ui.card.scanner.BonusCardScannerFragment

interface CardComponent {
    fun inject(bankCardsFragment: BankCardsFragment)
    fun inject(cardsNavigatorFragment: CardsNavigatorFragment)
    fun inject(cardsFragment: CardsFragment)
    fun inject(discountCardViewFragment: DiscountCardViewFragment)
    fun inject(discountCardAddFragment: DiscountCardAddFragment)
    fun inject(demirActivity: DemirActivity)
    fun inject(activity: BankCardInsertionActivity)
    fun inject(fragment: DiscountCardsListFragment)
    fun inject(fragment: DiscountSelectServicesFragment)
    fun inject(fragment: DiscountCardEditFragment)
    /**
     * Although the parameter is named fragment, this overload accepts a CardActivity, and callers
     * pass that activity.
     */
    fun inject(fragment: CardActivity)
    fun inject(fragment: BankCardEditFragment)
    fun inject(fragment: BonusCardScannerFragment)
}
