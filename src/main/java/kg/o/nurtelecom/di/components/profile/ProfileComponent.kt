/*
 * Declares inject overloads for the settings area: terms confirmation, user profile, about, secret
 * settings, safety, and the password and email management screens. The password and email screens
 * include checking the current password or email, creating a password or email, an OTP check, a
 * reset, creation with email, and removal. Each fragment class has its own overload because Kotlin
 * resolves the call by the static parameter type. Screens from the manage_email and
 * manage_password packages share this one component.
 */
package kg.o.nurtelecom.di.components.profile

import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity
import kg.o.nurtelecom.ui.settings.manage_email.CheckCurrentEmailFragment
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckCurrentPasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckOtpFragment
import kg.o.nurtelecom.ui.settings.manage_password.CreatePasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity
import kg.o.nurtelecom.ui.settings.manage_password.PasswordCreationWithEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.PasswordResetFragment
import kg.o.nurtelecom.ui.settings.manage_password.RemovePasswordFragment
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity

interface ProfileComponent {

    fun inject(activity: UseTermConfirmedActivity)

    fun inject(activity: UserProfileActivity)

    fun inject(fragment: CheckCurrentPasswordFragment)

    fun inject(fragment: CreatePasswordFragment)

    fun inject(fragment: CreateEmailFragment)

    fun inject(fragment: CheckCurrentEmailFragment)

    /**
     * CheckOtpFragment is in the manage_password package.
     */
    fun inject(fragment: CheckOtpFragment)

    fun inject(fragment: PasswordResetFragment)

    fun inject(fragment: PasswordCreationWithEmailFragment)

    fun inject(fragment: RemovePasswordFragment)

    fun inject(activity: ManagePasswordActivity)

    fun inject(activity: AboutActivity)

    fun inject(activity: SecretSettingsActivity)

    fun inject(activity: SafetyActivity)
}
