/*
 * Registers each card-issuance screen's ViewModel in a Dagger multibound map, keyed by that
 * ViewModel's class. A ViewModel factory reading this map can then build any of these screens'
 * ViewModels from a class lookup. Every entry is a @Binds from the concrete type to ViewModel, so
 * each concrete class must itself be constructible by Dagger.
 */
package kg.nurtelecom.card_issuance.di.provider

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationVM
import kg.nurtelecom.card_issuance.ui.eds_agreement.EdsAgreementVm
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.nurtelecom.card_issuance.ui.pincode.PinCreationVm
import kg.nurtelecom.card_issuance.ui.pincode.requisite_input.CardInputVM
import kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues.VisaIssuanceSmsConfirmationVm

@Module
abstract class CardIssuanceVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardsMainVM::class)
    abstract fun bindVirtualCardsMainVM(viewModel: VirtualCardsMainVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinCreationVm::class)
    abstract fun bindPinCreationVm(viewModel: PinCreationVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardInputVM::class)
    abstract fun bindCardInputVM(viewModel: CardInputVM): ViewModel

    /**
     * The map key is ElcartCardApplicationVM::class, so lookups match on that class and not on
     * this method's name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ElcartCardApplicationVM::class)
    abstract fun bindInternalCardApplicationVM(viewModel: ElcartCardApplicationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VisaIssuanceSmsConfirmationVm::class)
    abstract fun bindVisaIssuanceSmsConfirmationVm(viewModel: VisaIssuanceSmsConfirmationVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EdsAgreementVm::class)
    abstract fun bindEdsAgreementVm(viewModel: EdsAgreementVm): ViewModel

}
