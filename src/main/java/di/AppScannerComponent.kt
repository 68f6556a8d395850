/*
 * Declares the singleton Dagger component that depends on CoreComponent, combines the listed
 * modules and injects scanner screens.
 */
package di

import core.di.CoreComponent

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

import onboarding.di.OnboardingModule

@Singleton
@ComponentInjector
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        OnboardingModule::class,
        MoyOWebservice::class
    ]
)
interface AppScannerComponent : AndroidInjector<Any>, ScannerInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        /**
         * Must be called before create, because Dagger cannot build the component without its
         * CoreComponent dependency.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
        /**
         * Delegates to AndroidInjection, which supplies the core component, creates the component
         * and injects the screen.
         */
        fun inject(screen: Any) = AndroidInjection.inject(screen, this)
    }
}
