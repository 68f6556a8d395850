/*
 * Dagger component for the saima_account screens, built on top of CoreComponent with view-model,
 * provider and web-service modules. Its builder routes any screen to AndroidInjection for typed
 * injection.
 */
package kg.nurtelecom.saima_account.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.nurtelecom.saima_account.di.provider.SaimaDaggerInjector
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule
import kg.nurtelecom.saima_account.di.provider.SaimaVMBinderModule
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@ComponentInjector
@Singleton
@Component(
    dependencies = [(CoreComponent::class)],
    modules = [AndroidSupportInjectionModule::class, ViewModelModule::class, SaimaVMBinderModule::class, SaimaProvidersModule::class, MoyOWebservice::class]
)
interface SaimaComponent : AndroidInjector<Any>, SaimaDaggerInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        /**
         * Supplies the CoreComponent dependency. Dagger's build throws IllegalStateException if
         * the dependency was never set, so this call must come before create.
         */
        abstract fun plus(coreComponent: CoreComponent): AndroidInjector.Builder<Any>

        /**
         * Passes this builder to the router, which sets the core component, builds the component
         * and injects the screen.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }
}
