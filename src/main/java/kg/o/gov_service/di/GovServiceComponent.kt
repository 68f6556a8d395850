/*
 * Dagger component that builds this module's screen dependencies on top of CoreComponent,
 * combining the storage providers, the ViewModel bindings and the listed web-service module.
 * Because it extends GovServiceInjector, Dagger generates a members-injection method for each
 * screen type.
 */
package kg.o.gov_service.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@ComponentInjector
@Singleton
@Component(
    dependencies = [CoreComponent::class], modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        MoyOWebservice::class,
        GovServiceVmProvider::class,
        GovServiceModule::class
    ]
)
interface GovServiceComponent : AndroidInjector<Any>, GovServiceInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>(){
        /**
         * Lets a caller pass the screen straight to the builder, while the type dispatch, linking
         * and build happen in AndroidInjection.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
    }
}
