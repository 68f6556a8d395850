/*
 * Builds a card-issuance Dagger component for one screen and injects that screen's dependencies.
 * The companion inject matches the screen's concrete type, hands the builder the app-wide
 * CoreComponent through plus, then calls create to build the component and invokes the matching
 * typed inject overload declared on this interface. Every call builds a fresh component, so each
 * screen gets its own graph. Adding a screen takes both a new overload here and a new when branch,
 * otherwise the screen is silently left uninjected.
 */
package kg.nurtelecom.card_issuance.di

import android.app.Activity

import core.App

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
 * Member-injection targets; CardIssuanceComponent extends this, so Dagger generates an injector
 * for each listed class.
 */
internal interface AndroidInjection {

    fun inject(activity: VirtualCardsFlowActivity)
    fun inject(fragment: VirtualCardsNavigatorFragment)
    fun inject(fragment: CardIssuingOfficesMapFragment)
    fun inject(fragment: PinRequestFragment)
    fun inject(fragment: VisaPinCreationFragment)
    fun inject(fragment: ElcartPinCreationFragment)
    fun inject(fragment: EdsAgreementFragment)
    fun inject(fragment: CardInputFragment)
    fun inject(fragment: FragmentVisaIssuanceSmsConfirmation)
    fun inject(fragment: ElcartCardApplicationFragment)
    fun inject(fragment: VisaCardFragment)
    fun inject(fragment: ElcartCardFragment)
    fun inject(fragment: VirtualCardBlockedFragment)
    fun inject(fragment: VisaPromoFragment)
    fun inject(fragment: ElcardPromoFragment)

    /**
     * Static-style entry point reached from CardIssuanceComponent.Builder.inject.
     */
    companion object {
        // screen is typed Any, so this method is what turns it back into a concrete type the
        // component can inject.
        fun inject(screen: Any, component: CardIssuanceComponent.Builder) {
            // The is-checks smart-cast screen, so each inside call resolves to the typed overload;
            // called with a plain Any it would hit AndroidInjector.inject(Any), which injects
            // nothing for these classes. An unmatched type falls through and nothing happens, with
            // no error.
            when (screen) {
                is VirtualCardsFlowActivity -> {
                    // plus must run before create, because create builds the component and the
                    // CoreComponent dependency has to be set by then. The activity reaches App
                    // through its own application; the application must be App or the cast throws.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is PinRequestFragment -> {
                    // Fragments reach App through context, so this needs an attached fragment: an
                    // unattached one has a null context and the non-null cast throws, as it does
                    // when the context is not an Activity.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is CardInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is VisaPinCreationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is ElcartPinCreationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is EdsAgreementFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }

                is CardIssuingOfficesMapFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is VirtualCardsNavigatorFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is FragmentVisaIssuanceSmsConfirmation -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is ElcartCardApplicationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is VisaCardFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is ElcartCardFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is VirtualCardBlockedFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is VisaPromoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
                is ElcardPromoFragment -> {
                    // Same plus, create and inject sequence as every other fragment branch.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as CardIssuanceComponent).inject(screen)
                }
            }
        }
    }
}
