/*
 * Builds the auth Dagger component for an activity or one of the auth fragments and injects into
 * that screen. Each branch of the companion's inject reaches the App's coreComponent, directly for
 * the activity or through a fragment's context. It attaches that component to the builder, then
 * creates the component seeded with the screen and injects into it. A screen of any other type
 * matches no branch and is not injected.
 */
package auth.di

import android.app.Activity

import auth.ui.AuthActivity
import auth.ui.conditions_confirm.UseTermConfirmFragment
import auth.ui.confirmation.PasswordResetConfirmationFragment
import auth.ui.confirmation.SmsOtpConfirmationFragment
import auth.ui.existence_check.AccountExistenceCheckFragment
import auth.ui.login.LoginByPasswordFragment
import auth.ui.password.PasswordCreationFragment
import auth.ui.password.PasswordCreationWithEmailFragment

import core.App

interface AndroidInjection {

    companion object {
        fun inject(screen: Any, component: AuthComponent.Builder) {
            // In each branch the smart cast picks the inject overload that matches the screen's
            // concrete type.
            when (screen) {
                is AuthActivity -> {
                    // plus must come before create, because create builds the component and needs
                    // the CoreComponent dependency to be set already.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is PasswordCreationWithEmailFragment -> {
                    // The fragment must be attached, and its context must be an Activity whose
                    // application is App; otherwise the casts throw.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is PasswordCreationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is UseTermConfirmFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is PasswordResetConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is SmsOtpConfirmationFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is AccountExistenceCheckFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
                is LoginByPasswordFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as AuthComponent).inject(screen)
                }
            }
        }
    }

    /**
     * This interface declares one overload for each screen type that the companion dispatches on.
     */
    fun inject(activity: AuthActivity)
    fun inject(fragment: PasswordCreationWithEmailFragment)
    fun inject(fragment: PasswordCreationFragment)
    fun inject(fragment: UseTermConfirmFragment)
    fun inject(fragment: PasswordResetConfirmationFragment)
    fun inject(fragment: SmsOtpConfirmationFragment)
    fun inject(fragment: AccountExistenceCheckFragment)
    fun inject(fragment: LoginByPasswordFragment)
}
