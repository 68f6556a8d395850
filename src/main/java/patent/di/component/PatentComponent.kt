/*
 * Dagger component for the patent screens that depends on CoreComponent and combines the
 * view-model and network modules. It inherits one inject method per screen from PatentInjector.
 */
package patent.di.component

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector

import patent.di.PatentInjector
import patent.di.module.NetworkModule
import patent.di.module.ViewModelProvider

@Component(
    dependencies = [CoreComponent::class], modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        ViewModelProvider::class,
        NetworkModule::class
    ]
)
@Singleton
@ComponentInjector
interface PatentComponent : AndroidInjector<Any>, PatentInjector {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        /**
         * Routes the screen through AndroidInjection, which calls plus and create on this same
         * builder.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

        /**
         * Supplies the required CoreComponent dependency and must be called before build.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
    }
}
