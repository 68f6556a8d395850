package kg.o.nurtelecom.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.utils.AppSchedulerProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.TrafficFineRepository;

import java.util.Collections;

import javax.inject.Provider;
import kg.o.nurtelecom.network.MyOApiService;
import kg.o.nurtelecom.network.api.GetBonusApi;
import kg.o.nurtelecom.network.api.InAppApi;
import kg.o.nurtelecom.network.api.ManageNumbersApi;
import kg.o.nurtelecom.network.api.NetworkApi;
import kg.o.nurtelecom.network.api.SupportApi;
import kg.o.nurtelecom.network.api.TariffGroupApi;
import kg.o.nurtelecom.network.api.WhereServiceApi;
import kg.o.nurtelecom.network.api.YandexApi;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.messenger.MessengerWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi;
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.PushApi;
import kg.o.nurtelecom.network_api.moy_o.api.PushServiceApi;
import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi;
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi;
import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.WalletWebservice;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;
import kg.o.nurtelecom.push_messages.NotificationManager;
import kg.o.nurtelecom.push_messages.PushNotificationHandler;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository;
import kg.o.nurtelecom.repository.VaccinationRepository;
import kg.o.nurtelecom.repository.service.ServiceRepository;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository;
import kg.o.nurtelecom.repository.service.TariffGroupRepository;
import kg.o.nurtelecom.repository.service.TariffRepository;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryViewModel;
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailVM;
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM;
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM;
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryViewModel;
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeViewModel;
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm;
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.request.RequestApplicationVm;
import kg.o.nurtelecom.ui.settings.safety.SafetyViewModel;
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsVM;
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsVM;
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileViewModel;
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel;
import kg.o.nurtelecom.ui.vaccination.VaccinationVM;
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM;
import kg.o.nurtelecom.ui.widget.WidgetDataStore;

import o.municipal.network.MunicipalWebService;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;

import offices.data.db.ServiceCenterDatabase;
import offices.di.ServiceCenterModule;
import offices.domain.repository.ServiceCentersRepository;

import okhttp3.OkHttpClient;

import onboarding.di.OnboardingModule;
import storage.repo.BalanceSourceRepo;

import wallet.di.WalletModule;
import wallet.local_storage.db.WalletDatabase;
import wallet.network.WalletApiService;
import wallet.network.api.TransactionApi;
import wallet.repository.PushRepository;

/**
 * Object graph for the app: it takes every module and web-service holder through its constructor
 * and reads shared singletons such as preferences, databases and schedulers from coreComponent.
 * Each private factory method below returns a new instance on every call; only what a Provider
 * returns may be shared.
 */
public final class DaggerAppComponent implements AppComponent {
  private final CoreComponent coreComponent;

  /**
   * A reference to this same instance. Holding it as a field changes nothing about how the graph
   * behaves.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<AccountApi> provideAccountApi$network_api_productReleaseProvider;

  private Provider<AdsBoardApi> provideAdsBoardApi$network_api_productReleaseProvider;

  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$wallet_productReleaseProvider;

  private Provider<AuthApi> provideAuthApi$network_api_productReleaseProvider;

  /**
   * Fully qualified because the wallet module has its own AuthApi. The simple name AuthApi above
   * is the moy_o one; swapping them would wire the wrong client.
   */
  private Provider<wallet.network.api.AuthApi> provideAuthApiService$wallet_productReleaseProvider;

  private Provider<DiscountCardApi> provideDiscountCardApi$network_api_productReleaseProvider;

  private Provider<GetBonusApi> provideGetBonusApi$app_productReleaseProvider;

  private Provider<IdentificationBonusApi> provideIdentificationBonusApi$network_api_productReleaseProvider;

  private Provider<InAppApi> provideInAppApi$app_productReleaseProvider;

  private Provider<InfoblockApi> provideInfoblockApiService$network_api_productReleaseProvider;

  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;

  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;

  private Provider<NetworkApi> provideNetworkApiService$app_productReleaseProvider;

  private Provider<PushApi> providePushApi$network_api_productReleaseProvider;

  /**
   * The wallet PushApi, which is kept apart from the moy_o PushApi above for the same reason.
   */
  private Provider<wallet.network.api.PushApi> providePushApi$wallet_productReleaseProvider;

  private Provider<PushServiceApi> providePushServiceApi$network_api_productReleaseProvider;

  private Provider<ServiceCenterDatabase> provideServiceCenterDatabase$offices_productReleaseProvider;

  private Provider<ManageNumbersApi> provideSubNumApiService$app_productReleaseProvider;

  private Provider<SupportApi> provideSupportApiService$app_productReleaseProvider;

  private Provider<TargetMarketingApi> provideTargetMarketingApi$network_api_productReleaseProvider;

  private Provider<TariffGroupApi> provideTariffGroupApiService$app_productReleaseProvider;

  private Provider<TrafficFinesApi> provideTrafficFinesApi$network_api_productReleaseProvider;

  private Provider<TransactionApi> provideTransactionApiService$wallet_productReleaseProvider;

  private Provider<UserBalanceApi> provideUserBalanceApiService$network_api_productReleaseProvider;

  private Provider<VaccinationApi> provideVaccinationApi$network_api_productReleaseProvider;

  private Provider<WalletDatabase> provideWalletDatabase$wallet_productReleaseProvider;

  private Provider<OkHttpClient> provideWalletOkHttpClient$network_api_productReleaseProvider;

  private Provider<WhereServiceApi> provideWhereApiService$app_productReleaseProvider;

  private Provider<YandexApi> provideYandexApi$app_productReleaseProvider;

  /**
   * Holds the wallet PushRepository. The numbering runs opposite to the methods: this field
   * matches pushRepository2(), and pushRepositoryProvider2 matches pushRepository().
   */
  private Provider<PushRepository> pushRepositoryProvider;

  private Provider<kg.o.nurtelecom.repository.PushRepository> pushRepositoryProvider2;

  private Provider<ReplenishBalanceVM> replenishBalanceVMProvider;

  private Provider<ReplenishersVM> replenishersVMProvider;

  private Provider<RequestApplicationVm> requestApplicationVmProvider;

  private Provider<ReservationPhoneNumberRepository> reservationPhoneNumberRepositoryProvider;

  private Provider<SafetyViewModel> safetyViewModelProvider;

  private Provider<SecretSettingsVM> secretSettingsVMProvider;

  private Provider<ServiceCategoryViewModel> serviceCategoryViewModelProvider;

  private Provider<ServiceCentersRepository> serviceCentersRepositoryProvider;

  private Provider<ServiceDetailVM> serviceDetailVMProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private Provider<ServiceSubcategoryViewModel> serviceSubcategoryViewModelProvider;

  private Provider<SpecialTariffRepository> specialTariffRepositoryProvider;

  private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

  private Provider<StudyTariffInfoVm> studyTariffInfoVmProvider;

  private Provider<SubnumberDetailsVM> subnumberDetailsVMProvider;

  /**
   * Typed as plain ViewModel rather than SubnumberDetailsVM, so it is a separate slot from
   * subnumberDetailsVMProvider and not an alias of it.
   */
  private Provider<ViewModel> subnumberDetailsViewModelProvider;

  private Provider<SubnumbersRepo> subnumbersRepoProvider;

  private Provider<SubnumbersVM> subnumbersVMProvider;

  private Provider<SwitchSettingsVM> switchSettingsVMProvider;

  private Provider<TariffCategoryVM> tariffCategoryVMProvider;

  private Provider<TariffGroupRepository> tariffGroupRepositoryProvider;

  private Provider<TariffRepository> tariffRepositoryProvider;

  private Provider<TrafficFineRepository> trafficFineRepositoryProvider;

  private Provider<UserProfileViewModel> userProfileViewModelProvider;

  private Provider<VaccinationRepository> vaccinationRepositoryProvider;

  private Provider<VaccinationVM> vaccinationVMProvider;

  private Provider<VaccinePdfVM> vaccinePdfVMProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WhereServiceRepository> whereServiceRepositoryProvider;

  private Provider<WhoSeesMeViewModel> whoSeesMeViewModelProvider;

  /**
   * Every module and web-service holder is passed to both initialize steps, so each one must be
   * non-null by the time the builder calls this.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      ServiceCenterModule serviceCenterModuleParam,
      MoyOWebservice moyOWebserviceParam,
      MyOApiService myOApiServiceParam,
      WalletWebservice walletWebserviceParam,
      NewWalletWebService newWalletWebServiceParam,
      WalletApiService walletApiServiceParam,
      WalletModule walletModuleParam,
      MunicipalWebService municipalWebServiceParam,
      MessengerWebservice messengerWebserviceParam,
      LocationWebservice locationWebserviceParam,
      OnboardingModule onboardingModuleParam,
      CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    // coreComponent is assigned before either initialize step runs. Anything those steps build, or
    // any factory method they call, can then read it and will not see null.
    this.coreComponent = coreComponentParam;
    // initialize runs before initialize2, and that order matters. Providers set in the second step
    // may depend on ones set in the first, and reordering the calls could leave a field null when
    // it is first used.
    initialize(appModuleParam, serviceCenterModuleParam, moyOWebserviceParam, myOApiServiceParam, walletWebserviceParam, newWalletWebServiceParam, walletApiServiceParam, walletModuleParam, municipalWebServiceParam, messengerWebserviceParam, locationWebserviceParam, onboardingModuleParam, coreComponentParam, seedInstanceParam);
    initialize2(appModuleParam, serviceCenterModuleParam, moyOWebserviceParam, myOApiServiceParam, walletWebserviceParam, newWalletWebServiceParam, walletApiServiceParam, walletModuleParam, municipalWebServiceParam, messengerWebserviceParam, locationWebserviceParam, onboardingModuleParam, coreComponentParam, seedInstanceParam);
  }

  /**
   * The only way to obtain this component, because the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Both maps are empty, so this injector holds no fragment injector factories. Any fragment
   * passed to it finds no binding.
   */
  private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Builds a new AccountRepository on every call. Each checkNotNullFromComponent throws a
   * NullPointerException if coreComponent returns null for that dependency, so a missing core
   * binding fails here and not later inside the repository.
   */
  private AccountRepository accountRepository() {
    return new AccountRepository(provideNetworkApiService$app_productReleaseProvider.get(), provideAuthApi$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), provideYandexApi$app_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()), Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), provideDiscountCardApi$network_api_productReleaseProvider.get(), provideAdsBoardApi$network_api_productReleaseProvider.get(), provideInAppApi$app_productReleaseProvider.get(), provideGetBonusApi$app_productReleaseProvider.get());
  }

  private BalanceSourceRepo balanceSourceRepo() {
    return new BalanceSourceRepo(Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()));
  }

  /**
   * The scheduler comes from the wallet module's provider. The other repositories take it from
   * coreComponent, so these two sources can differ.
   */
  private TrafficFineRepository trafficFineRepository() {
    return new TrafficFineRepository(provideTrafficFinesApi$network_api_productReleaseProvider.get(), provideAppSchedulerProvider$wallet_productReleaseProvider.get());
  }

  private MunicipalRepository municipalRepository() {
    return new MunicipalRepository(provideMunicipalsApi$municipal_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }

  private ManualFineRepository manualFineRepository() {
    return new ManualFineRepository(provideManualFinesApiService$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }

  /**
   * Each call builds fresh BalanceSourceRepo, TrafficFineRepository, MunicipalRepository and
   * ManualFineRepository instances. None of them is shared with other callers.
   */
  private wallet.repository.AccountRepository accountRepository2() {
    return new wallet.repository.AccountRepository(provideAuthApiService$wallet_productReleaseProvider.get(), balanceSourceRepo(), trafficFineRepository(), provideAccountApi$network_api_productReleaseProvider.get(), provideTransactionApiService$wallet_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), provideWalletDatabase$wallet_productReleaseProvider.get(), municipalRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), provideIdentificationBonusApi$network_api_productReleaseProvider.get(), provideInfoblockApiService$network_api_productReleaseProvider.get(), provideUserBalanceApiService$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase()), Preconditions.checkNotNullFromComponent(coreComponent.getLkDatabase()), manualFineRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()));
  }

  /**
   * Needs both account repositories: the app one from accountRepository() and the wallet one from
   * accountRepository2(). One call therefore builds the whole wallet repository chain as well.
   */
  private WidgetDataStore widgetDataStore() {
    return new WidgetDataStore(accountRepository(), accountRepository2(), Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference()), Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }

  /**
   * Builds the wallet PushRepository, which pushRepository() consumes. This method must stay
   * independent of the app PushRepository, or the two would construct each other endlessly.
   */
  private PushRepository pushRepository2() {
    return new PushRepository(providePushApi$wallet_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }

  /**
   * The app PushRepository wraps a new wallet PushRepository on each call, alongside the moy_o
   * PushApi and PushServiceApi.
   */
  private kg.o.nurtelecom.repository.PushRepository pushRepository() {
    return new kg.o.nurtelecom.repository.PushRepository(providePushApi$network_api_productReleaseProvider.get(), pushRepository2(), providePushServiceApi$network_api_productReleaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
  }

  private NotificationManager notificationManager() {
    return new NotificationManager(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
  }

  /**
   * Each handler gets its own new PushRepository and NotificationManager. Handlers built by
   * separate calls share no state except what the providers and coreComponent return.
   */
  private PushNotificationHandler pushNotificationHandler() {
    return new PushNotificationHandler(pushRepository(), notificationManager());
  }
}
