/*
 * Declares the singleton auth Dagger component, which depends on CoreComponent and combines the
 * listed modules; its builder sends screen injection through AndroidInjection.
 */
package auth.di

import auth.di.provider.AuthInjector
import auth.di.provider.AuthVMProvider

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@Singleton
@Component(dependencies = [CoreComponent::class],
        modules = [(AuthModule::class),
            MoyOWebservice::class,
            AndroidSupportInjectionModule::class,
            ViewModelModule::class,
            AuthVMProvider::class])
@ComponentInjector
interface AuthComponent : AuthInjector, AndroidInjector<Any> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {

        /**
         * Supplies the CoreComponent dependency, and AndroidInjection calls it before create.
         */
        abstract fun plus(component: CoreComponent?): AndroidInjector.Builder<Any>

        /**
         * Passes this builder along, so each call builds a new component for the given screen.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }
}
