/*
 * Puts the five settings ViewModels into the class-keyed ViewModel map. None of them is scoped in
 * this module. Each entry maps a class to a provider of the concrete type, which Dagger must be
 * able to construct. A class keyed twice across modules of one graph fails the build.
 */
package kg.o.nurtelecom.di.components.profile

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.o.nurtelecom.ui.settings.about.AboutViewModel
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel

@Module
abstract class ProfileModule {

    /**
     * Unscoped here: each provider call for this key may produce a new UserProfileViewModel unless
     * that class carries a scope itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun bindUserProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SafetyViewModel::class)
    abstract fun bindSafetyViewModel(viewModel: SafetyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecretSettingsVM::class)
    abstract fun bindSecretSettingsVM(viewModel: SecretSettingsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManagePasswordVM::class)
    abstract fun bindManagePasswordVM(viewModel: ManagePasswordVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun bindAboutViewModel(viewModel: AboutViewModel): ViewModel

}
