/*
 * Defines the singleton-scoped component for the fines screens. It is built on CoreComponent with
 * the webservice, scheduler, view-model and Android injection modules. Screens enter through
 * Builder.inject, which hands the builder to AndroidInjection to attach CoreComponent and build
 * the component.
 */
package fines.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import fines.di.provider.TrafficRegulationInjector
import fines.di.provider.TrafficRegulationVMProvider
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@Singleton
@ComponentInjector
@Component(
    dependencies = [
        CoreComponent::class
    ], modules = [
        MoyOWebservice::class,
        FinesModule::class,
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        TrafficRegulationVMProvider::class
    ]
)
interface FinesComponent : AndroidInjector<Any>, TrafficRegulationInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

        /**
         * Supplies the CoreComponent dependency. It must be called before create, or the build
         * fails because that dependency is missing.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
    }

}
