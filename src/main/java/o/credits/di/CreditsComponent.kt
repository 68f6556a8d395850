/*
 * Declares the Dagger component that builds credits screens' dependency graph on top of
 * CoreComponent, with a builder that forwards any screen to the type-based dispatcher.
 */
package o.credits.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import o.credits.di.provider.CreditsInjector
import o.credits.di.provider.CreditsModule
import o.credits.di.provider.CreditsViewModel
import o.credits.network.CreditsWebService
import onboarding.di.OnboardingModule

@Singleton
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        CreditsViewModel::class,
        MoyOWebservice::class,
        CreditsWebService::class,
        CreditsModule::class,
        OnboardingModule::class
    ]
)
@ComponentInjector
interface CreditsComponent : AndroidInjector<Any>, CreditsInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        /**
         * Supplies the CoreComponent dependency the component requires; it must be set before
         * create or build runs.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }
}
