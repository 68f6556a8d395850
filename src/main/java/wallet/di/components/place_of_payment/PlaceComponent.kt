/*
 * Declares one inject overload for each of seven payment-place fragments, so each one can have its
 * @Inject members filled. It extends no other interface, so unlike PaymentFlowComponent it exposes
 * no tips or payment screens.
 */
package wallet.di.components.place_of_payment

import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.category.PaymentPlaceCategoryFragment
import wallet.ui.place_of_payment.places.NearbyPaymentPlacesFragment
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment
import wallet.ui.place_of_payment.places.PaymentPlacesFragment
import wallet.ui.place_of_payment.search.PlaceSearchFragment
import wallet.ui.place_of_payment.subcategory.PaymentPlaceSubCategoryFragment

interface PlaceComponent {

    fun inject(fragment: PaymentPlaceBottomFragment)

    fun inject(fragment: PaymentPlaceCategoryFragment)

    fun inject(fragment: NearbyPaymentPlacesFragment)

    fun inject(fragment: PaymentPlaceInfoFragment)

    fun inject(fragment: PaymentPlacesFragment)

    fun inject(fragment: PlaceSearchFragment)

    fun inject(fragment: PaymentPlaceSubCategoryFragment)
}
