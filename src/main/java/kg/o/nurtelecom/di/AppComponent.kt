/*
 * Builds the application's singleton Dagger graph from the listed modules plus a CoreComponent
 * dependency. Screens, widgets and push services get their fields filled through inject methods,
 * which this component gains by extending the feature interfaces and by declaring a few of its
 * own. The nested Builder is how the graph is created, and the CoreComponent has to be supplied
 * before it is built.
 */
package kg.o.nurtelecom.di

import core.di.CoreComponent
import core.di.ViewModelModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kg.o.nurtelecom.annotation.ComponentInjector
import kg.o.nurtelecom.di.components.common.CommonComponent
import kg.o.nurtelecom.di.components.common.CommonModule
import kg.o.nurtelecom.di.components.foreign_subscribers.ForeignSubscribersComponent
import kg.o.nurtelecom.di.components.foreign_subscribers.ForeignSubscribersModule
import kg.o.nurtelecom.di.components.get_bonus.GetLKBonusComponent
import kg.o.nurtelecom.di.components.get_bonus.GetLKBonusModule
import kg.o.nurtelecom.di.components.manage_numbers.ManageNumbersComponent
import kg.o.nurtelecom.di.components.manage_numbers.ManageNumbersModule
import kg.o.nurtelecom.di.components.profile.ProfileComponent
import kg.o.nurtelecom.di.components.profile.ProfileModule
import kg.o.nurtelecom.di.components.support.SupportComponent
import kg.o.nurtelecom.di.components.support.SupportModule
import kg.o.nurtelecom.di.components.tariff.ServiceComponent
import kg.o.nurtelecom.di.components.tariff.ServiceModule
import kg.o.nurtelecom.di.components.vaccine.VaccinationComponent
import kg.o.nurtelecom.di.components.vaccine.VaccinationModule
import kg.o.nurtelecom.network.MyOApiService
import kg.o.nurtelecom.network_api.location.LocationWebservice
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.push_messages.AppFirebaseService
import kg.o.nurtelecom.push_messages.PushAnalyticsService

import o.municipal.di.provider.MunicipalModule
import o.municipal.network.MunicipalWebService

import offices.di.ServiceCenterModule

import onboarding.di.OnboardingModule

import wallet.di.WalletModule
import wallet.network.WalletApiService

@ComponentInjector
@Singleton
@Component(
    modules = [AppModule::class,
        ServiceCenterModule::class,
        MoyOWebservice::class,
        MyOApiService::class,
        WalletWebservice::class,
        NewWalletWebService::class,
        WalletApiService::class,
        WalletModule::class,
        MunicipalWebService::class,
        MunicipalModule::class,
        MessengerWebservice::class,
        AndroidSupportInjectionModule::class,
        ViewModelModule::class,
        CommonModule::class,
        ProfileModule::class,
        SupportModule::class,
        ServiceModule::class,
        ManageNumbersModule::class,
        ForeignSubscribersModule::class,
        LocationWebservice::class,
        VaccinationModule::class,
        OnboardingModule::class,
        GetLKBonusModule::class,
    ],
    dependencies = [CoreComponent::class]
)
/**
 * Each inherited interface contributes its own inject overloads, so a single AppComponent instance
 * serves every screen and widget those interfaces list.
 */
interface AppComponent : AndroidInjector<Any>,
    CommonComponent,
    ProfileComponent,
    SupportComponent,
    ServiceComponent,
    ManageNumbersComponent,
    ForeignSubscribersComponent, WidgetComponent, VaccinationComponent, GetLKBonusComponent {
    /**
     * AndroidInjector.Builder supplies create(instance), which seeds the instance and then calls
     * build() right away. So plus(coreComponent) must be called before create, or Dagger's build
     * fails with the required CoreComponent missing.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<Any>() {
        abstract operator fun plus(component: CoreComponent): AndroidInjector.Builder<Any>
        fun inject(screen: Any) {
            AndroidInjection.inject(screen, this)
        }
    }

    /**
     * These are explicit members-injection entry points for the two push services, which none of
     * the inherited feature interfaces cover.
     */
    fun inject(appFirebaseService: AppFirebaseService)
    fun inject(service: PushAnalyticsService)
}
