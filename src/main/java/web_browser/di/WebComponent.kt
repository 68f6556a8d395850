/*
 * Dagger component for the web screens that depends on CoreComponent and pulls in view-model,
 * wallet-service, web view-model and web HTTP bindings. It is singleton-scoped, so its singleton
 * bindings live as long as one component instance.
 */
package web_browser.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService

@Singleton
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        NewWalletWebService::class,
        WebVmProvider::class,
        WebModule::class
    ]
)
@ComponentInjector
interface WebComponent : AndroidInjector<Any>, WebInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {

        /**
         * Hands itself to AndroidInjection, which calls plus before create.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
    }

}
