/*
 * Declares the Dagger graph for the wallet lottery screen, which depends on CoreComponent and
 * combines the view-model, lottery API and webservice modules. The builder's inject entry point
 * hands the builder to AndroidInjection.inject, which supplies the core component, calls create
 * and injects the activity.
 */
package kg.o.nurtelecom.lottery.wallet.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryInjector
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryVmModule
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice

@Singleton
@ComponentInjector
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidSupportInjectionModule::class,
      ViewModelModule::class,
      WalletLotteryModule::class,
      WalletLotteryVmModule::class,
      MoyOWebservice::class]
)
interface WalletLotteryComponent : AndroidInjector<Any>, WalletLotteryInjector {

  @Suppress("unused")
  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<Any>() {

    fun inject(screen: Any) = AndroidInjection.inject(screen, this)
    /**
     * Supplies the CoreComponent dependency declared above; Dagger's create requires it to be set
     * first.
     */
    abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
  }
}
