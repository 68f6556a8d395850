/*
 * Dagger component for the registrar screens that depends on CoreComponent and is built from the
 * listed modules. Its Builder takes the CoreComponent through plus and the screen through create,
 * and its inject runs both steps through AndroidInjection.
 */
package registrar.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.location.LocationWebservice

import registrar.di.provider.NumberRecoveryInjector
import registrar.di.provider.NumberRecoveryVMProvider
import registrar.di.provider.RegistrarInjector
import registrar.di.provider.RegistrarVMProvider
import registrar.network.service.RegistrarWebService

@Singleton
@ComponentInjector
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        RegistrarModule::class,
        RegistrarWebService::class,
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        RegistrarVMProvider::class,
        NumberRecoveryVMProvider::class,
        LocationWebservice::class
    ]
)
interface RegistrarComponent : AndroidInjector<Any>, RegistrarInjector, NumberRecoveryInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {

        /**
         * Sets the CoreComponent dependency and must be called before create.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        fun inject(screen: Any) {
            // Passes this builder, so callers only need to write builder().inject(screen).
            AndroidInjection.inject(screen, this)
        }
    }
}
