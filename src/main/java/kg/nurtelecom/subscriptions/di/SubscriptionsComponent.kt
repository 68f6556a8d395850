/*
 * Dagger component for the subscriptions screens, depending on CoreComponent and pulling in the
 * web service, view-model and Android-injection modules; its builder's inject delegates to
 * AndroidInjection.inject, which supplies CoreComponent, seeds the screen and injects it.
 */
package kg.nurtelecom.subscriptions.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.nurtelecom.subscriptions.di.provider.SubscriptionViewModelModule
import kg.nurtelecom.subscriptions.di.provider.UiInjector
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService
import kg.o.nurtelecom.annotation.ComponentInjector

@Singleton
@Component(
  modules = [
    AndroidSupportInjectionModule::class,
    SubscriptionsWebService::class,
    ViewModelModule::class,
    SubscriptionViewModelModule::class
  ],
  dependencies = [CoreComponent::class]
)
@ComponentInjector
interface SubscriptionsComponent : AndroidInjector<Any>, UiInjector {
  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<Any>() {
    fun inject(screen: Any) {
      AndroidInjection.inject(screen, this)
    }

    /**
     * Sets the CoreComponent dependency; AndroidInjection calls it before create, since building
     * without it fails.
     */
    abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
  }
}
