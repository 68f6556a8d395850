/*
 * Declares the Dagger component for the lottery screens, which depends on CoreComponent and uses
 * the view-model module. Its Builder receives the core component through plus.
 */
package kg.o.nurtelecom.lottery.base.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.lottery.base.di.provider.BaseLotteryInjector

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelModule::class
    ],
    dependencies = [
        CoreComponent::class
    ]
)
@Singleton
@ComponentInjector
interface BaseLotteryComponent : BaseLotteryInjector, AndroidInjector<Any> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        /**
         * Passes this builder on, so AndroidInjection can call plus and create on it before
         * injecting the screen.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }

}
