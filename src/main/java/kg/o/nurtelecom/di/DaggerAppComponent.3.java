package kg.o.nurtelecom.di;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import auth.storage.AuthPreferences;
import core.di.CoreComponent;
import core.local_storage.DatabaseHelper;
import core.local_storage.LocalStorageHelper;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;
import dagger.internal.DoubleCheck;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.ManualFineRepository_Factory;
import fines.domain.repository.TrafficFineRepository_Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network.MyOApiService;
import kg.o.nurtelecom.network.MyOApiService_ProvideAuthApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideBonusApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideGetBonusApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideInAppApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideMmpEventApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideNetworkApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideQaHelperApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideServiceApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideSupportApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory;
import kg.o.nurtelecom.network.MyOApiService_ProvideYandexApi$app_productReleaseFactory;
import kg.o.nurtelecom.network.api.BonusApi;
import kg.o.nurtelecom.network.api.ChangeNumberApi;
import kg.o.nurtelecom.network.api.GetBonusApi;
import kg.o.nurtelecom.network.api.InAppApi;
import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.NetworkApi;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAvailableFeaturesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideMektepApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideNotificationsCenterApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePromotionsNewsApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePushApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvidePushServiceApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForChangeNumberUrl$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKWA$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi;
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.AvailableFeaturesApi;
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.NotificationCenterApi;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AccountRepository_Factory;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.AppSettingRepo_Factory;
import kg.o.nurtelecom.repository.BonusesRepository;
import kg.o.nurtelecom.repository.BonusesRepository_Factory;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.NotificationsRepository_Factory;
import kg.o.nurtelecom.repository.service.PromotionsRepository;
import kg.o.nurtelecom.repository.service.PromotionsRepository_Factory;
import kg.o.nurtelecom.repository.service.TariffGroupRepository_Factory;
import kg.o.nurtelecom.repository.service.TariffRepository_Factory;
import kg.o.nurtelecom.ui.change_number.ChangeNumberRepo;
import kg.o.nurtelecom.ui.change_number.ChangeNumberRepo_Factory;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM;
import kg.o.nurtelecom.ui.change_number.ChangeNumberVM_Factory;
import kg.o.nurtelecom.ui.lock_screen.LockRepository;
import kg.o.nurtelecom.ui.lock_screen.LockRepository_Factory;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel;
import kg.o.nurtelecom.ui.lock_screen.LockViewModel_Factory;
import kg.o.nurtelecom.ui.main.MainViewModel;
import kg.o.nurtelecom.ui.main.MainViewModel_Factory;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM;
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberAccountVM_Factory;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM;
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM_Factory;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM;
import kg.o.nurtelecom.ui.services.debt.DebtInfoVM_Factory;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM_Factory;
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel_Factory;

import o.municipal.network.MunicipalWebService;
import o.municipal.network.MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;
import o.municipal.repo.MunicipalRepository_Factory;
import offices.di.ServiceCenterModule;

import okhttp3.OkHttpClient;

import onboarding.di.OnboardingModule;
import onboarding.di.OnboardingModule_ProvideOnboardingApiFactory;
import onboarding.di.OnboardingModule_ProvideOnboardingDatabaseFactory;
import onboarding.repository.impl.OnboardingRepositoryImpl;
import onboarding.repository.impl.OnboardingRepositoryImpl_Factory;
import onboarding.storage.impl.OnboardingHintsRepoImpl;
import onboarding.storage.impl.OnboardingHintsRepoImpl_Factory;

import retrofit2.Retrofit;

import storage.database.lk.DbController;
import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.AppDynamicFeatureRepo_Factory;
import storage.repo.BalanceSourceRepo;
import storage.repo.BalanceSourceRepo_Factory;

import wallet.di.WalletModule;
import wallet.di.WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory;
import wallet.di.WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory;
import wallet.network.WalletApiService;
import wallet.network.WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvidePushApi$wallet_productReleaseFactory;
import wallet.network.WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory;
import wallet.repository.PushRepository_Factory;

/**
 * Dagger component for the app graph. Fields hold one Provider per binding. Providers wrapped in
 * DoubleCheck.provider return one lazily created instance for the component's lifetime, with
 * thread-safe double-checked creation. The bare *_Factory providers build a new instance on every
 * get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Wallet-package AccountRepository, a different type from the app one in
   * accountRepositoryProvider.
   */
  private Provider<wallet.repository.AccountRepository> accountRepositoryProvider2;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<AppSettingRepo> appSettingRepoProvider;

  private Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  /**
   * Typed as ViewModel and DoubleCheck-wrapped over mainViewModelProvider, so it returns one
   * shared MainViewModel.
   */
  private Provider<ViewModel> bindMainViewModelProvider;

  /**
   * Typed as ViewModel and DoubleCheck-wrapped over oSubscriberAccountVMProvider.
   */
  private Provider<ViewModel> bindOSubscriberVMProvider;

  private Provider<BonusesRepository> bonusesRepositoryProvider;

  private Provider<ChangeNumberRepo> changeNumberRepoProvider;

  private Provider<ChangeNumberVM> changeNumberVMProvider;

  private Provider<DebtInfoVM> debtInfoVMProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<Context> getContextProvider;

  private Provider<DatabaseHelper> getDatabaseHelperProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<LockRepository> lockRepositoryProvider;

  private Provider<LockViewModel> lockViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ManualFineRepository> manualFineRepositoryProvider;

  private Provider<MunicipalRepository> municipalRepositoryProvider;

  private Provider<NotificationSendersVM> notificationSendersVMProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<OSubscriberAccountVM> oSubscriberAccountVMProvider;

  private Provider<OnboardingHintsRepoImpl> onboardingHintsRepoImplProvider;

  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  private Provider<PromotionsRepository> promotionsRepositoryProvider;

  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;

  private Provider<AdsBoardApi> provideAdsBoardApi$network_api_productReleaseProvider;

  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;

  private Provider<AuthApi> provideAuthApi$network_api_productReleaseProvider;

  /**
   * App-side AuthApi, separate from the MoyO AuthApi and the wallet AuthApi providers.
   */
  private Provider<kg.o.nurtelecom.network.api.AuthApi> provideAuthApiService$app_productReleaseProvider;

  private Provider<wallet.network.api.AuthApi> provideAuthApiService$wallet_productReleaseProvider;

  private Provider<AuthPreferences> provideAuthPreferences$app_productReleaseProvider;

  private Provider<AvailableFeaturesApi> provideAvailableFeaturesApi$network_api_productReleaseProvider;

  private Provider<BonusApi> provideBonusApiService$app_productReleaseProvider;

  private Provider<ChangeNumberApi> provideChangeNumberApiService$app_productReleaseProvider;

  private Provider<DbController> provideDbWrapper$app_productReleaseProvider;

  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;

  private Provider<GetBonusApi> provideGetBonusApi$app_productReleaseProvider;

  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;

  private Provider<InAppApi> provideInAppApi$app_productReleaseProvider;

  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;

  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;

  private Provider<SpecialTariffApi> provideMektepApi$network_api_productReleaseProvider;

  private Provider<MmpEventApi> provideMmpEventApi$app_productReleaseProvider;

  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;

  private Provider<NetworkApi> provideNetworkApiService$app_productReleaseProvider;

  private Provider<OkHttpClient> provideNewWalletOkHttpClient$network_api_productReleaseProvider;

  private Provider<Retrofit> provideNewWalletRetrofit$network_api_productReleaseProvider;

  private Provider<NotificationCenterApi> provideNotificationsCenterApi$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  /**
   * Wires every provider once, in dependency order. Each factory's create() captures the provider
   * objects it is given at that moment, not the fields. So a field must be assigned before any
   * line that passes it on. Reordering a line above the assignment of something it uses passes
   * null into that factory, and nothing fails until get() is called.
   */
  private void initialize(final AppModule appModule, final ServiceCenterModule serviceCenterModule,
      final MoyOWebservice moyOWebservice, final MyOApiService myOApiService,
      final WalletWebservice walletWebservice, final NewWalletWebService newWalletWebService,
      final WalletApiService walletApiService, final WalletModule walletModule,
      final MunicipalWebService municipalWebService, final MessengerWebservice messengerWebservice,
      final LocationWebservice locationWebservice, final OnboardingModule onboardingModule,
      final CoreComponent coreComponent, final Object seedInstance) {
    // App preferences come first because most repositories and view models below take them.
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponent);
    // Reads the Context from coreComponent and stores it in getContextProvider inside the argument
    // list. Java evaluates the assignment before create() runs, so the factory gets the new
    // provider and not null. Every later use of getContextProvider (Retrofit builders, wallet and
    // onboarding databases, DbWrapper) relies on this line running first. Moving that assignment
    // below any of them would hand those factories a null provider.
    this.provideAuthPreferences$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideAuthPreferences$app_productReleaseFactory.create(appModule, getContextProvider = new core_di_CoreComponent_getContext(coreComponent)));
    this.getSettingsPreferencesProvider = new core_di_CoreComponent_getSettingsPreferences(coreComponent);
    this.getWalletPreferenceProvider = new core_di_CoreComponent_getWalletPreference(coreComponent);
    // Unscoped: each get() builds a new splash view model from the four preference providers
    // assigned above.
    this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(getAppPreferencesProvider, provideAuthPreferences$app_productReleaseProvider, getSettingsPreferencesProvider, getWalletPreferenceProvider);
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(coreComponent);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(coreComponent);
    this.provideNetworkApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideNetworkApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider))))));
    this.provideAuthApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory.create(moyOWebservice, getContextProvider))));
    this.provideYandexApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideYandexApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider))))));
    this.getLkDatabaseProvider = new core_di_CoreComponent_getLkDatabase(coreComponent);
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponent);
    this.provideDiscountCardApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseProvider, getContextProvider))));
    this.provideAdsBoardApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAdsBoardApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    this.provideInAppApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideInAppApi$app_productReleaseFactory.create(myOApiService, provideRetrofitLKWA$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLKWA$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider))));
    this.provideGetBonusApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideGetBonusApi$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.accountRepositoryProvider = AccountRepository_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideAuthApi$network_api_productReleaseProvider, getAppPreferencesProvider, provideYandexApi$app_productReleaseProvider, getWalletPreferenceProvider, getLkDatabaseProvider, getAppSchedulerProvider, provideDiscountCardApi$network_api_productReleaseProvider, provideAdsBoardApi$network_api_productReleaseProvider, provideInAppApi$app_productReleaseProvider, provideGetBonusApi$app_productReleaseProvider);
    this.provideBonusApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideBonusApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.bonusesRepositoryProvider = BonusesRepository_Factory.create(provideBonusApiService$app_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    this.providePromotionsNewsApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePromotionsNewsApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideTargetMarketingApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideTargetMarketingApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.promotionsRepositoryProvider = PromotionsRepository_Factory.create(providePromotionsNewsApi$network_api_productReleaseProvider, provideTargetMarketingApi$network_api_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider, getLkDatabaseProvider);
    this.getResourcesProvider = new core_di_CoreComponent_getResources(coreComponent);
    this.getAnalyticsSenderProvider = new core_di_CoreComponent_getAnalyticsSender(coreComponent);
    this.provideAuthApiService$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideAuthApiService$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory.create(walletWebservice, provideWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory.create(walletWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider, getAnalyticsSenderProvider)), getWalletPreferenceProvider))));
    this.getAppDatabaseProvider = new core_di_CoreComponent_getAppDatabase(coreComponent);
    this.balanceSourceRepoProvider = BalanceSourceRepo_Factory.create(getAppDatabaseProvider, getWalletPreferenceProvider);
    this.provideTrafficFinesApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider, getContextProvider))));
    // Scheduler provider from WalletModule, separate from the core getAppSchedulerProvider. Only
    // the traffic fine repository on the next line uses it; every other repository here uses the
    // core one.
    this.provideAppSchedulerProvider$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory.create(walletModule));
    this.trafficFineRepositoryProvider = TrafficFineRepository_Factory.create(provideTrafficFinesApi$network_api_productReleaseProvider, provideAppSchedulerProvider$wallet_productReleaseProvider);
    this.provideAccountApi$network_api_productReleaseProvider = DoubleCheck.provider(WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory.create(walletWebservice, provideRetrofitWallet$network_api_productReleaseProvider));
    // The new-wallet client takes only local storage and the error handler, without the analytics
    // sender the older wallet client gets. Its Retrofit also receives the wallet preference
    // provider.
    this.provideTransactionApiService$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvideTransactionApiService$wallet_productReleaseFactory.create(walletApiService, provideNewWalletRetrofit$network_api_productReleaseProvider = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory.create(newWalletWebService, provideNewWalletOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory.create(newWalletWebService, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getWalletPreferenceProvider))));
    this.provideWalletDatabase$wallet_productReleaseProvider = DoubleCheck.provider(WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory.create(walletModule, getContextProvider));
    // The municipal Retrofit provider is not DoubleCheck-wrapped, so each direct get() builds a
    // new Retrofit. Its only use here goes through the scoped municipals API provider, so along
    // that path it is built once. Its OkHttpClient is scoped and shared.
    this.provideMunicipalsApi$municipal_productReleaseProvider = DoubleCheck.provider(MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory.create(municipalWebService, provideRetrofitForMunicipals$municipal_productReleaseProvider = MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory.create(municipalWebService, provideOkHttpClientForMunicipals$municipal_productReleaseProvider = DoubleCheck.provider(MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory.create(municipalWebService, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getContextProvider)));
    this.municipalRepositoryProvider = MunicipalRepository_Factory.create(provideMunicipalsApi$municipal_productReleaseProvider, getAppSchedulerProvider);
    this.provideIdentificationBonusApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideIdentificationBonusApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideInfoblockApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideUserBalanceApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideUserBalanceApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // Manual fines get their own OkHttpClient and Retrofit, not the shared authenticated client.
    // Changes to the shared client do not reach these calls.
    this.provideManualFinesApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitForManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory.create(moyOWebservice, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getContextProvider))));
    this.manualFineRepositoryProvider = ManualFineRepository_Factory.create(provideManualFinesApiService$network_api_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    this.accountRepositoryProvider2 = wallet.repository.AccountRepository_Factory.create(provideAuthApiService$wallet_productReleaseProvider, balanceSourceRepoProvider, trafficFineRepositoryProvider, provideAccountApi$network_api_productReleaseProvider, provideTransactionApiService$wallet_productReleaseProvider, getAppPreferencesProvider, provideWalletDatabase$wallet_productReleaseProvider, municipalRepositoryProvider, getAppSchedulerProvider, provideIdentificationBonusApi$network_api_productReleaseProvider, provideInfoblockApiService$network_api_productReleaseProvider, provideUserBalanceApiService$network_api_productReleaseProvider, getAppDatabaseProvider, getLkDatabaseProvider, manualFineRepositoryProvider, getWalletPreferenceProvider);
    this.providePushApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePushApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticated$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider))));
    this.providePushApi$wallet_productReleaseProvider = DoubleCheck.provider(WalletApiService_ProvidePushApi$wallet_productReleaseFactory.create(walletApiService, provideRetrofitWallet$network_api_productReleaseProvider));
    this.pushRepositoryProvider = PushRepository_Factory.create(providePushApi$wallet_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    this.providePushServiceApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvidePushServiceApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.pushRepositoryProvider2 = kg.o.nurtelecom.repository.PushRepository_Factory.create(providePushApi$network_api_productReleaseProvider, pushRepositoryProvider, providePushServiceApi$network_api_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    this.provideSupportApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideSupportApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    this.provideAvailableFeaturesApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideAvailableFeaturesApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitLKMediaTrusted$network_api_productReleaseProvider));
    // The messenger OkHttpClient factory takes no dependencies from this graph. Its settings come
    // only from messengerWebservice.
    this.provideOnlineSupportApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideOnlineSupportApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitMessenger$network_api_productReleaseProvider = DoubleCheck.provider(MessengerWebservice_ProvideRetrofitMessenger$network_api_productReleaseFactory.create(messengerWebservice, provideOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory.create(messengerWebservice))))));
    this.provideQaHelperApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideQaHelperApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    this.appDynamicFeatureRepoProvider = AppDynamicFeatureRepo_Factory.create(getAppDatabaseProvider);
    this.getDatabaseHelperProvider = new core_di_CoreComponent_getDatabaseHelper(coreComponent);
    this.appSettingRepoProvider = AppSettingRepo_Factory.create(provideSupportApiService$app_productReleaseProvider, provideAvailableFeaturesApi$network_api_productReleaseProvider, provideOnlineSupportApiService$app_productReleaseProvider, provideQaHelperApi$app_productReleaseProvider, appDynamicFeatureRepoProvider, getAppPreferencesProvider, getSettingsPreferencesProvider, getDatabaseHelperProvider, getLkDatabaseProvider, getAppSchedulerProvider, getAppDatabaseProvider, getAnalyticsSenderProvider);
    this.provideServiceApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideServiceApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider));
    this.provideAuthApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideAuthApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLKWA$network_api_productReleaseProvider));
    this.provideMektepApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideMektepApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.provideMmpEventApi$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideMmpEventApi$app_productReleaseFactory.create(myOApiService, provideRetrofitBaseUrl$network_api_productReleaseProvider));
    // DbWrapper is scoped, so one DbController per component. It is built from the Context and app
    // preferences.
    this.provideDbWrapper$app_productReleaseProvider = DoubleCheck.provider(AppModule_ProvideDbWrapper$app_productReleaseFactory.create(appModule, getContextProvider, getAppPreferencesProvider));
    this.tariffRepositoryProvider = TariffRepository_Factory.create(provideServiceApiService$app_productReleaseProvider, provideAuthApiService$app_productReleaseProvider, provideMektepApi$network_api_productReleaseProvider, provideMmpEventApi$app_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider, provideDbWrapper$app_productReleaseProvider);
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(provideNotificationsCenterApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideNotificationsCenterApi$network_api_productReleaseFactory.create(moyOWebservice, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider)), getAppSchedulerProvider, getAppPreferencesProvider);
    this.provideOnboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModule, provideRetrofitLK$network_api_productReleaseProvider));
    this.provideOnboardingDatabaseProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingDatabaseFactory.create(onboardingModule, getContextProvider));
    this.onboardingHintsRepoImplProvider = OnboardingHintsRepoImpl_Factory.create(provideOnboardingDatabaseProvider);
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(provideOnboardingApiProvider, (Provider) onboardingHintsRepoImplProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    // Wraps the unscoped MainViewModel factory in DoubleCheck. bindMainViewModelProvider therefore
    // always returns the same MainViewModel for this component, while mainViewModelProvider keeps
    // building a new one per get(). The raw Provider casts only widen the generic type to
    // Provider<ViewModel> and are unchecked. getServerErrorHandlerProvider fills two parameters,
    // so both receive the same handler source.
    this.bindMainViewModelProvider = DoubleCheck.provider((Provider) (mainViewModelProvider = MainViewModel_Factory.create(accountRepositoryProvider, bonusesRepositoryProvider, promotionsRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, accountRepositoryProvider2, pushRepositoryProvider2, appSettingRepoProvider, tariffRepositoryProvider, notificationsRepositoryProvider, (Provider) onboardingRepositoryImplProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider)));
    this.tariffGroupRepositoryProvider = TariffGroupRepository_Factory.create(provideTariffGroupApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitLK$network_api_productReleaseProvider)), getLkDatabaseProvider, getAppSchedulerProvider);
    this.bindOSubscriberVMProvider = DoubleCheck.provider((Provider) (oSubscriberAccountVMProvider = OSubscriberAccountVM_Factory.create(accountRepositoryProvider, appSettingRepoProvider, getWalletPreferenceProvider, getAppPreferencesProvider, accountRepositoryProvider2, tariffRepositoryProvider, tariffGroupRepositoryProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider, getResourcesProvider)));
    this.lockRepositoryProvider = LockRepository_Factory.create(getAppPreferencesProvider);
    this.lockViewModelProvider = LockViewModel_Factory.create(lockRepositoryProvider, pushRepositoryProvider2, getLocalStorageHelperProvider, getServerErrorHandlerProvider, getServerErrorHandlerProvider);
    this.switchSettingsVMProvider = SwitchSettingsVM_Factory.create(accountRepositoryProvider, appSettingRepoProvider, getServerErrorHandlerProvider);
    this.provideChangeNumberApiService$app_productReleaseProvider = DoubleCheck.provider(MyOApiService_ProvideChangeNumberApiService$app_productReleaseFactory.create(myOApiService, provideRetrofitForChangeNumberUrl$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForChangeNumberUrl$network_api_productReleaseFactory.create(moyOWebservice, provideOkHttpClientAuthenticated$network_api_productReleaseProvider, getContextProvider))));
    this.changeNumberRepoProvider = ChangeNumberRepo_Factory.create(provideNetworkApiService$app_productReleaseProvider, provideChangeNumberApiService$app_productReleaseProvider, getAppSchedulerProvider);
    this.changeNumberVMProvider = ChangeNumberVM_Factory.create(changeNumberRepoProvider, getLocalStorageHelperProvider, pushRepositoryProvider2, getServerErrorHandlerProvider);
    this.notificationSendersVMProvider = NotificationSendersVM_Factory.create(notificationsRepositoryProvider, getServerErrorHandlerProvider);
    this.debtInfoVMProvider = DebtInfoVM_Factory.create(getServerErrorHandlerProvider);
  }

}
