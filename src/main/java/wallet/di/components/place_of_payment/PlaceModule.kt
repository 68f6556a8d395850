/*
 * Registers PlaceOfPaymentVM under its own class key in the Dagger ViewModel map, the only view
 * model this module contributes.
 */
package wallet.di.components.place_of_payment

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import wallet.ui.place_of_payment.PlaceOfPaymentVM

@Module
abstract class PlaceModule {
    @Binds
    @IntoMap
    @ViewModelKey(PlaceOfPaymentVM::class)
    abstract fun bindPlaceOfPaymentVM(viewModel: PlaceOfPaymentVM): ViewModel
}
