/*
 * Declares the singleton Dagger component for the lottery screen, which depends on CoreComponent
 * and pulls in the view model, lottery API and web service modules. Its builder takes the core
 * component through plus. Its inject method hands the builder to AndroidInjection.inject, so the
 * component is built and the screen injected in one call.
 */
package kg.o.nurtelecom.lottery.lk.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryInjector
import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryModule
import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryVmModule
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@ComponentInjector
@Singleton
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidSupportInjectionModule::class, ViewModelModule::class, LkLotteryModule::class, LkLotteryVmModule::class, MoyOWebservice::class]
)
interface LkLotteryComponent :
    AndroidInjector<Any>,
    LkLotteryInjector {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any?>() {

        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any?>

        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

    }

}
