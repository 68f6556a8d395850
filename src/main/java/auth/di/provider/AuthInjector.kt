package auth.di.provider

import auth.ui.AuthActivity
import auth.ui.conditions_confirm.UseTermConfirmFragment
import auth.ui.confirmation.PasswordResetConfirmationFragment
import auth.ui.confirmation.SmsOtpConfirmationFragment
import auth.ui.existence_check.AccountExistenceCheckFragment
import auth.ui.login.LoginByPasswordFragment
import auth.ui.password.PasswordCreationFragment
import auth.ui.password.PasswordCreationWithEmailFragment

/**
 * Injector interface for Authentication module components
 * 
 * This interface declares all injection points for the Authentication
 * feature, specifying which components can be injected with dependencies.
 */
interface AuthInjector {
    /**
     * Injects dependencies into the AuthActivity
     * 
     * @param activity The activity to inject dependencies into
     */
    fun inject(activity: AuthActivity)
    
    /**
     * Injects dependencies into the UseTermConfirmFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: UseTermConfirmFragment)
    
    /**
     * Injects dependencies into the PasswordResetConfirmationFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: PasswordResetConfirmationFragment)
    
    /**
     * Injects dependencies into the SmsOtpConfirmationFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: SmsOtpConfirmationFragment)
    
    /**
     * Injects dependencies into the AccountExistenceCheckFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: AccountExistenceCheckFragment)
    
    /**
     * Injects dependencies into the LoginByPasswordFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: LoginByPasswordFragment)
    
    /**
     * Injects dependencies into the PasswordCreationFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: PasswordCreationFragment)
    
    /**
     * Injects dependencies into the PasswordCreationWithEmailFragment
     * 
     * @param fragment The fragment to inject dependencies into
     */
    fun inject(fragment: PasswordCreationWithEmailFragment)
}
