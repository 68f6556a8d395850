/*
 * Defines the Dagger graph for gov services, combining the view-model and network modules with
 * bindings taken from the core component. Its builder seeds the graph with any screen object.
 */
package kg.o.nurtelecom.gov_services.di.component

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.gov_services.di.GovServicesInjector
import kg.o.nurtelecom.gov_services.di.module.NetworkModule
import kg.o.nurtelecom.gov_services.di.module.ViewModelProvider

/**
 * Dagger component for gov services
 * */
@Singleton
@ComponentInjector
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        ViewModelProvider::class,
        NetworkModule::class
    ],
    dependencies = [CoreComponent::class]
)

interface GovServicesComponent :
    AndroidInjector<Any>, GovServicesInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        /**
         * Passes this builder to AndroidInjection, which sets the core component, builds the graph
         * for the screen and injects it.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }
}
