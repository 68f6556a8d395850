/*
 * Builds the wallet's singleton Dagger graph on top of CoreComponent, which supplies the bindings
 * this graph depends on. Its module list brings in the web service classes, WalletModule and the
 * per-feature modules. The interface extends each feature's component interface, so one graph
 * serves balance, card, payment and the other screens. Instances are made through the nested
 * Builder, which must receive the CoreComponent before building.
 */
package wallet.di

import core.di.CoreComponent
import core.di.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService
import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule
import kg.o.nurtelecom.network_api.location.LocationWebservice
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import o.credits.di.provider.CreditsModule
import o.credits.network.CreditsWebService
import o.kg.network.service.BonusWebService
import o.municipal.di.provider.MunicipalModule
import o.municipal.network.MunicipalWebService
import onboarding.di.OnboardingModule
import wallet.di.components.balance.BalanceComponent
import wallet.di.components.balance.BalanceModule
import wallet.di.components.bottomsheet_analytics.BottomSheetAnalyticsComponent
import wallet.di.components.card.CardComponent
import wallet.di.components.card.CardModule
import wallet.di.components.invoice.InvoiceComponent
import wallet.di.components.invoice.InvoiceModule
import wallet.di.components.main.MainComponent
import wallet.di.components.main.MainModule
import wallet.di.components.payment.PaymentFlowComponent
import wallet.di.components.payment.PaymentFlowModule
import wallet.di.components.place_of_payment.PlaceComponent
import wallet.di.components.place_of_payment.PlaceModule
import wallet.di.components.scanner.ScannerComponent
import wallet.di.components.service.ServiceComponent
import wallet.di.components.service.ServiceModule
import wallet.di.components.withdrawal.WithdrawalComponent
import wallet.di.components.withdrawal.WithdrawalModule
import wallet.network.WalletApiService

@Singleton
@ComponentInjector
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        WalletWebservice::class,
        NewWalletWebService::class,
        WalletApiService::class,
        MoyOWebservice::class,
        WalletModule::class,
        BalanceModule::class,
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        MainModule::class,
        ServiceModule::class,
        CardModule::class,
        WithdrawalModule::class,
        LocationWebservice::class,
        PlaceModule::class,
        InvoiceModule::class,
        CreditsModule::class,
        CreditsWebService::class,
        MunicipalWebService::class,
        MunicipalModule::class,
        PaymentFlowModule::class,
        BonusWebService::class,
        CardIssuanceWebService::class,
        WalletLotteryModule::class,
        OnboardingModule::class
    ]
)
/**
 * Injecting into Any lets one component take any screen type, and each extended interface adds the
 * members it declares.
 */
interface WalletComponent : AndroidInjector<Any>,
    BalanceComponent,
    MainComponent,
    ServiceComponent,
    CardComponent,
    WithdrawalComponent,
    ScannerComponent,
    InvoiceComponent,
    PlaceComponent,
    PaymentFlowComponent,
    BottomSheetAnalyticsComponent {

    /**
     * Extends AndroidInjector.Builder, so instances are also seeded and built through its
     * seedInstance and build flow.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {

        /**
         * Supplies the CoreComponent dependency, and the generated build fails at runtime if it is
         * never set.
         */
        abstract fun plus(component: CoreComponent): AndroidInjector.Builder<Any>

        /**
         * Injects the given screen through AndroidInjection and passes this builder along.
         */
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }

    }

}
