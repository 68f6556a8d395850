/*
 * Declares the card-issuance Dagger component, which depends on CoreComponent and draws bindings
 * from the listed modules, including CardIssuanceWebService used as a module. Its builder hands
 * any screen to AndroidInjection.inject, which supplies CoreComponent, builds the component and
 * runs member injection.
 */
package kg.nurtelecom.card_issuance.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.nurtelecom.card_issuance.di.provider.CardIssuanceVmModule
import kg.nurtelecom.card_issuance.di.provider.ComponentsModule
import kg.nurtelecom.card_issuance.di.provider.UiInjector
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService
import kg.o.nurtelecom.annotation.ComponentInjector

@Component(
    dependencies = [
        CoreComponent::class
    ],
    modules = [
        AndroidSupportInjectionModule::class,
        ComponentsModule::class,
        CardIssuanceWebService::class,
        ViewModelModule::class,
        CardIssuanceVmModule::class
    ]
)
/**
 * Singleton bindings live only as long as one built component, and AndroidInjection builds a new
 * one per screen.
 */
@Singleton
@ComponentInjector
internal interface CardIssuanceComponent :
    AndroidInjector<Any>,
    UiInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
        /**
         * Passes this builder along, so plus resets its CoreComponent before each create.
         */
        fun inject(screen: Any) = AndroidInjection.inject(screen, this)
    }
}
