/*
 * Dagger component for the bonus screens, built on top of CoreComponent. Its Builder's inject
 * passes itself to AndroidInjection, and each such call creates a new component, so Singleton
 * bindings are shared only within one screen's injection.
 */
package o.kg.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import o.kg.network.service.BonusWebService

@Singleton
@ComponentInjector
@Component(
	dependencies = [CoreComponent::class],
	modules = [
		AndroidSupportInjectionModule::class,
		ViewModelModule::class,
		BonusVmProvider::class,
		BonusWebService::class]
)
internal interface BonusComponent : AndroidInjector<Any>, BonusInjector {

	@Component.Builder
	abstract class Builder : AndroidInjector.Builder<Any>() {

		abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

		fun inject(screen: Any) {
			AndroidInjection.inject(screen, this)
		}
	}
}
