/*
 * Dagger component for the municipal screens that depends on CoreComponent and is built per screen
 * through its Builder, whose inject hands the builder to AndroidInjection.
 */
package o.municipal.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

import o.municipal.di.provider.MunicipalInjector
import o.municipal.di.provider.MunicipalModule
import o.municipal.di.provider.MunicipalViewModel
import o.municipal.network.MunicipalWebService

@ComponentInjector
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        MunicipalViewModel::class,
        MoyOWebservice::class,
        MunicipalWebService::class,
        MunicipalModule::class
    ],
    dependencies = [
        CoreComponent::class
    ]
)
interface MunicipalComponent : AndroidInjector<Any>, MunicipalInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {

        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        /**
         * Each call builds a new component, so Singleton bindings are shared only within one
         * screen's graph.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }

}
