/*
 * Dagger component for the service-center screens, scoped as a singleton. It joins the listed
 * modules to the CoreComponent dependency, and it injects both through AndroidInjector and through
 * the typed methods of ServiceCenterInjector.
 */
package offices.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@Singleton
@Component(modules = [
    ServiceCenterModule::class,
    MoyOWebservice::class,
    AndroidSupportInjectionModule::class,
    ViewModelModule::class,
    ServiceCenterVMProvider::class
], dependencies = [CoreComponent::class])
@ComponentInjector
interface ServiceCenterComponent : AndroidInjector<Any>, ServiceCenterInjector {

    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<Any>() {

        /**
         * Dispatches on the runtime type of screen; AndroidInjection supplies CoreComponent before
         * it builds.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

        /**
         * Supplies the required CoreComponent dependency.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
    }
}
