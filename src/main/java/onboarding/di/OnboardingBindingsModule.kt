/*
 * Tells Dagger which implementation to inject for each of the two onboarding interfaces.
 * OnboardingModule includes this module, so both bindings come with it.
 */
package onboarding.di

import dagger.Binds
import dagger.Module

import onboarding.repository.OnboardingRepository
import onboarding.repository.impl.OnboardingRepositoryImpl
import onboarding.storage.OnboardingHintsRepo
import onboarding.storage.impl.OnboardingHintsRepoImpl

@Module
abstract class OnboardingBindingsModule {
    @Binds
    abstract fun bindOnboardingHintsRepo(onboardingHintsRepo: OnboardingHintsRepoImpl): OnboardingHintsRepo

    @Binds
    abstract fun bindOnboardingHintsRepository(onboardingHintsRepository: OnboardingRepositoryImpl): OnboardingRepository
}
