/*
 * Declares members-injection entry points for the card-issuance activity and fragments. A Dagger
 * component that implements this interface fills the @Inject fields of whatever instance is passed
 * in. Each screen must call its inject overload before reading those fields. Being internal, the
 * interface is usable only inside this module.
 */
package kg.nurtelecom.card_issuance.di.provider

import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationFragment
import kg.nurtelecom.card_issuance.ui.eds_agreement.EdsAgreementFragment
import kg.nurtelecom.card_issuance.ui.main.blocked.VirtualCardBlockedFragment
import kg.nurtelecom.card_issuance.ui.main.elcart.ElcartCardFragment
import kg.nurtelecom.card_issuance.ui.main.visa.VisaCardFragment
import kg.nurtelecom.card_issuance.ui.map.CardIssuingOfficesMapFragment
import kg.nurtelecom.card_issuance.ui.navigator.VirtualCardsNavigatorFragment
import kg.nurtelecom.card_issuance.ui.pincode.ElcartPinCreationFragment
import kg.nurtelecom.card_issuance.ui.pincode.PinRequestFragment
import kg.nurtelecom.card_issuance.ui.pincode.VisaPinCreationFragment
import kg.nurtelecom.card_issuance.ui.pincode.requisite_input.CardInputFragment
import kg.nurtelecom.card_issuance.ui.promo.elcart.ElcardPromoFragment
import kg.nurtelecom.card_issuance.ui.promo.visa.VisaPromoFragment
import kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues.FragmentVisaIssuanceSmsConfirmation

/**
 * Each overload takes the concrete screen type because Dagger fills only the fields it can see on
 * the declared parameter type and its supertypes. Passing a subclass through a supertype's
 * overload leaves the subclass's own fields unset.
 */
internal interface UiInjector {
    fun inject(activity: VirtualCardsFlowActivity)

    fun inject(fragment: VirtualCardsNavigatorFragment)

    fun inject(fragment: VisaCardFragment)

    fun inject(fragment: ElcartCardFragment)

    fun inject(fragment: VirtualCardBlockedFragment)

    fun inject(fragment: CardInputFragment)

    fun inject(fragment: VisaPromoFragment)

    fun inject(fragment: ElcartPinCreationFragment)
    fun inject(fragment: VisaPinCreationFragment)
    fun inject(fragment: PinRequestFragment)

    fun inject(fragment: ElcardPromoFragment)

    fun inject(fragment: FragmentVisaIssuanceSmsConfirmation)

    fun inject(fragment: CardIssuingOfficesMapFragment)

    fun inject(fragment: ElcartCardApplicationFragment)

    fun inject(fragment: EdsAgreementFragment)

}
