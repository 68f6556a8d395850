/*
 * Declares one inject overload per registrar and number-recovery screen, plus a companion that
 * matches the screen's runtime type and injects it. Each branch first passes the application's
 * CoreComponent to the builder with plus. Then create builds a fresh RegistrarComponent seeded
 * with the screen and injects the screen with it. Activities reach the application directly, while
 * fragments reach it through their context, which is cast to Activity. A screen whose class has no
 * branch is skipped without error.
 */
package registrar.di

import android.app.Activity

import core.App

import registrar.number_recovery.ui.NumberRecoveryActivity
import registrar.number_recovery.ui.fragments.GuidanceFragment
import registrar.number_recovery.ui.fragments.NumberRecoveryInfoFragment
import registrar.number_recovery.ui.fragments.RecoveryDataInputFragment
import registrar.number_recovery.ui.fragments.SingleInputFragment
import registrar.ui.RegistrarActivity
import registrar.ui.extra_information.ExtraInfoFragment
import registrar.ui.identification_expiration.IdentificationExpirationFragment
import registrar.ui.passport_info.AddressInfoFragment
import registrar.ui.passport_info.PassportInfoFragment
import registrar.ui.privilege.IdentificationPrivilegesFragment
import registrar.ui.promo.PromoFragment
import registrar.ui.registration_description.RegistrationDescriptionFragment
import registrar.ui.registration_form.FullNameFragment
import registrar.ui.result.ResultScreenFragment
import registrar.ui.sms_confirmation.SmsConfirmationFragment
import registrar.ui.video.VideoCaptureFragment
import registrar.ui.video.VideoConfirmationFragment

interface AndroidInjection {

    fun inject(activity: RegistrarActivity)

    fun inject(activity: NumberRecoveryActivity)

    fun inject(fragment: VideoConfirmationFragment)

    fun inject(fragment: VideoCaptureFragment)

    fun inject(fragment: RegistrationDescriptionFragment)

    fun inject(fragment: ResultScreenFragment)

    fun inject(fragment: IdentificationPrivilegesFragment)

    fun inject(fragment: AddressInfoFragment)

    fun inject(fragment: PassportInfoFragment)

    fun inject(fragment: FullNameFragment)

    fun inject(fragment: SmsConfirmationFragment)

    fun inject(fragment: IdentificationExpirationFragment)

    fun inject(fragment: ExtraInfoFragment)

    fun inject(fragment: PromoFragment)

    fun inject(fragment: GuidanceFragment)

    fun inject(fragment: RecoveryDataInputFragment)

    fun inject(fragment: NumberRecoveryInfoFragment)

    fun inject(fragment: SingleInputFragment)

    /**
     * Reached through RegistrarComponent.Builder.inject, which passes its own builder.
     */
    companion object {

        // Attaches the app's core component, builds the registrar component for the screen and injects it
        fun inject(screen: Any, component: RegistrarComponent.Builder) {
            // The when has no else branch, so an unlisted type falls through and its injected
            // fields stay unset, for example a BaseChainFragment subclass not named here.
            when (screen) {

                is RegistrarActivity -> {
                    // plus must run before create, because create builds the component and
                    // Dagger's build rejects a missing CoreComponent dependency with
                    // IllegalStateException; the cast throws ClassCastException if the application
                    // is not an App.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is NumberRecoveryActivity -> {
                    // The activity is its own context, so unlike the fragment branches below it
                    // needs no cast through context.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is VideoConfirmationFragment -> {
                    // screen.context is null before the fragment is attached, and casting null to
                    // Activity throws, so this must run after attachment; a context that is not an
                    // Activity throws ClassCastException.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is VideoCaptureFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is RegistrationDescriptionFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is ResultScreenFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is IdentificationPrivilegesFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is AddressInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is PassportInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is FullNameFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is SmsConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is IdentificationExpirationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is ExtraInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is PromoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is GuidanceFragment -> {
                    // These number_recovery fragments, like NumberRecoveryActivity, use the same
                    // RegistrarComponent as the registrar screens.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is RecoveryDataInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is NumberRecoveryInfoFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }

                is SingleInputFragment -> {
                    // A fragment added to the chain needs its own branch here, or the when skips
                    // it.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as RegistrarComponent).inject(screen)
                }
            }
        }
    }
}
