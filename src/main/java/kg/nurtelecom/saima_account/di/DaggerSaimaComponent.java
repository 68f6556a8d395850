/*
 * Wires the Saima account feature's object graph and injects its screens. The nested Builder takes
 * a CoreComponent and a seed instance, creates the two modules and calls the constructor. The
 * constructor runs initialize, which chains providers in one direction: core-backed adapters, then
 * OkHttp clients, Retrofit instances, API services and the database, then repositories, view
 * models, a class-keyed map of view-model providers, and finally one ViewModelFactory. The inject
 * methods then read those providers and the CoreComponent to fill activities, fragments and a
 * bottom sheet. Providers wrapped in DoubleCheck hold one instance per component, so every screen
 * injected by the same component shares those instances.
 */
package kg.nurtelecom.saima_account.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaApi;
import kg.nurtelecom.saima_account.api.SaimaApplicationApi;
import kg.nurtelecom.saima_account.api.SaimaBannerApi;
import kg.nurtelecom.saima_account.api.SaimaServiceApi;
import kg.nurtelecom.saima_account.api.SaimaTariffsApi;
import kg.nurtelecom.saima_account.db.SaimaDatabase;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvideSaimaTariffsApi$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory;
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo_Factory;
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo;
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo_Factory;
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo;
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo_Factory;
import kg.nurtelecom.saima_account.repo.ServicesRepo;
import kg.nurtelecom.saima_account.repo.ServicesRepo_Factory;
import kg.nurtelecom.saima_account.repo.SignInRepo;
import kg.nurtelecom.saima_account.repo.SignInRepo_Factory;
import kg.nurtelecom.saima_account.ui.account_control.AccountControlFragment;
import kg.nurtelecom.saima_account.ui.account_control.AccountControlVM;
import kg.nurtelecom.saima_account.ui.account_control.AccountControlVM_Factory;
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangFragment;
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangVM;
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangVM_Factory;
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity;
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseVM;
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseVM_Factory;
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationAdditionalDataFragment;
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationSaimaVM;
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationSaimaVM_Factory;
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationStepsHostFragment;
import kg.nurtelecom.saima_account.ui.application.data_collection.CheckSaimaConnectionFragment;
import kg.nurtelecom.saima_account.ui.application.data_collection.SaimaManualInputActivity;
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusFragment;
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusVM;
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusVM_Factory;
import kg.nurtelecom.saima_account.ui.bottom_sheets.OtvConnectBottomSheet;
import kg.nurtelecom.saima_account.ui.bottom_sheets.TrustPaymentBottomSheet;
import kg.nurtelecom.saima_account.ui.bottom_sheets.TrustPaymentBottomSheet_MembersInjector;
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaFragment;
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaVM;
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaVM_Factory;
import kg.nurtelecom.saima_account.ui.fragments.payment_history.PaymentHistoryVM;
import kg.nurtelecom.saima_account.ui.fragments.payment_history.PaymentHistoryVM_Factory;
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaVM;
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaVM_Factory;
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.ActualPasswordFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.NewPasswordFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.payment_history.PaymentHistoryFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsVM;
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsVM_Factory;
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.ManageServiceFragment;
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.SaimaTariffDetailsFragment;
import kg.nurtelecom.saima_account.ui.services.ServiceDetailSaimaFragment;
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaFragment;
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaVM;
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaVM_Factory;
import kg.nurtelecom.saima_account.ui.sign_in.SignInLoginFragment;
import kg.nurtelecom.saima_account.ui.sign_in.SignInPasswordFragment;
import kg.nurtelecom.saima_account.ui.sign_in.base.SignInVM;
import kg.nurtelecom.saima_account.ui.sign_in.base.SignInVM_Factory;
import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

/**
 * Holds one Provider per binding, and all of them are assigned once in initialize. After
 * construction, the inject methods only read these fields and the CoreComponent, so the
 * component's own state does not change while it injects.
 */
public final class DaggerSaimaComponent implements SaimaComponent {
  /**
   * The view-model providers, such as this one, are unscoped factories. Each get builds a new view
   * model and pulls fresh dependencies from the providers that were handed to its factory.
   */
  private Provider<AccountControlVM> accountControlVMProvider;

  private Provider<ApplicationSaimaVM> applicationSaimaVMProvider;

  private Provider<ApplicationStatusVM> applicationStatusVMProvider;

  private Provider<FaqSaimaVM> faqSaimaVMProvider;

  /**
   * Fields named get...Provider hold adapters that ask the CoreComponent on every get. No caching
   * happens here, so the core alone decides whether the same object comes back each time.
   */
  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<Context> getContextProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<ManageSaimaRepo> manageSaimaRepoProvider;

  private Provider<ManageSaimaVM> manageSaimaVMProvider;

  /**
   * Maps each of the eleven view-model classes to its provider. ViewModelFactory is built from
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<NotificationsLangVM> notificationsLangVMProvider;

  private Provider<PaymentHistoryVM> paymentHistoryVMProvider;

  /**
   * The three OkHttpClient providers are wrapped in DoubleCheck. Each builds its client on the
   * first get and returns that same client for the rest of the component's life.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productionProvider;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticatedWithConverter$network_api_productionProvider;

  private Provider<OkHttpClient> provideOkHttpClientForSaima$saima_account_productionProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get calls the module's Retrofit method
   * again. Its three readers are the scoped SaimaApi, tariffs and services providers, and each
   * reads it once. They all build on the single scoped Saima OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitForSaima$saima_account_productionProvider;

  private Provider<Retrofit> provideRetrofitLK$network_api_productionProvider;

  private Provider<Retrofit> provideRetrofitLKMediaTrusted$network_api_productionProvider;

  /**
   * The API-service providers and the database provider are scoped with DoubleCheck. Every
   * repository built by this component therefore receives the same instance of each.
   */
  private Provider<SaimaApi> provideSaimaApiService$saima_account_productionProvider;

  private Provider<SaimaApplicationApi> provideSaimaApplicationApi$saima_account_productionProvider;

  private Provider<SaimaDatabase> provideSaimaDatabase$saima_account_productionProvider;

  private Provider<SaimaServiceApi> provideSaimaServicesApi$saima_account_productionProvider;

  private Provider<SaimaTariffsApi> provideSaimaTariffsApi$saima_account_productionProvider;

  private Provider<SaimaBannerApi> provieSaimaBannersApiService$saima_account_productionProvider;

  /**
   * The repository providers are unscoped, so each view model gets its own repository object.
   * Those repositories still share the scoped API services and database.
   */
  private Provider<SaimaApplicationRepo> saimaApplicationRepoProvider;

  private Provider<SaimaBaseVM> saimaBaseVMProvider;

  private Provider<SaimaTariffRepo> saimaTariffRepoProvider;

  private Provider<SaimaTariffsVM> saimaTariffsVMProvider;

  private Provider<ServicesRepo> servicesRepoProvider;

  private Provider<ServicesSaimaVM> servicesSaimaVMProvider;

  private Provider<SignInRepo> signInRepoProvider;

  private Provider<SignInVM> signInVMProvider;

  /**
   * Scoped with DoubleCheck, so every activity and fragment injected through this component
   * receives the same ViewModelFactory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final DaggerSaimaComponent saimaComponent = this;

  /**
   * Kept after construction because the inject helpers and manageSaimaRepo read the analytics
   * sender, preferences and scheduler straight from the core. They do not go through the adapter
   * providers.
   */
  private final CoreComponent coreComponent;

  /**
   * Private, so instances come only from Builder.build. The inject methods dereference provider
   * fields that stay null until initialize has run, so the component is usable only after this
   * constructor returns.
   */
  private DaggerSaimaComponent(SaimaProvidersModule saimaProvidersModuleParam,
      MoyOWebservice moyOWebserviceParam, CoreComponent coreComponentParam, Object seedInstance) {
    coreComponent = coreComponentParam;
    initialize(saimaProvidersModuleParam, moyOWebserviceParam, coreComponentParam, seedInstance);
  }

  /**
   * The only entry point for making a component. seedInstance and plus must both be called before
   * build, or build throws.
   */
  public static SaimaComponent.Builder builder() {
    return new DaggerSaimaComponent.Builder();
  }

  /**
   * Builds a new ManageSaimaRepo on every call. The three scoped API services and the database
   * come from their providers. Preferences and scheduler come directly from the core, and each is
   * checked non-null. The argument order matches manageSaimaRepoProvider's factory, so a change to
   * the repository constructor needs both places updated. Within this class only
   * injectTrustPaymentBottomSheet calls it.
   */
  private ManageSaimaRepo manageSaimaRepo() {
    return new ManageSaimaRepo(provideSaimaApiService$saima_account_productionProvider.get(), provideSaimaApplicationApi$saima_account_productionProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), provieSaimaBannersApiService$saima_account_productionProvider.get(), provideSaimaDatabase$saima_account_productionProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }

  /**
   * Silences the unchecked warnings from the raw Provider casts used when the view-model map is
   * assembled below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SaimaProvidersModule saimaProvidersModuleParam,
      final MoyOWebservice moyOWebserviceParam, final CoreComponent coreComponentParam,
      final Object seedInstance) {
    // Order matters throughout this method. Each create call captures the provider references it
    // receives at that moment. A field used before the line that assigns it would therefore be
    // passed as null, and the first get through that factory would fail. Any new binding must be
    // assigned above its first consumer.
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponentParam);
    // The base activity's view model needs only the server error handler.
    this.saimaBaseVMProvider = SaimaBaseVM_Factory.create(getServerErrorHandlerProvider);
    this.getLocalStorageHelperProvider = new LocalStorageHelperProvider(coreComponentParam);
    // The Saima client is built from the local storage helper and the error handler. Because it is
    // scoped, every Saima Retrofit built from it uses this one client object.
    this.provideOkHttpClientForSaima$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideRetrofitForSaima$saima_account_productionProvider = SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideOkHttpClientForSaima$saima_account_productionProvider);
    // The main SaimaApi is scoped, so it pulls one Retrofit from the unscoped Saima Retrofit
    // provider and keeps using it.
    this.provideSaimaApiService$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideRetrofitForSaima$saima_account_productionProvider));
    // The application and banner APIs do not use the Saima client. They go through
    // MoyOWebservice's authenticated clients, which are fed by the same storage and error-handler
    // adapters.
    this.provideOkHttpClientAuthenticated$network_api_productionProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    // The LK Retrofit is scoped, unlike the Saima one, so every consumer shares a single instance.
    this.provideRetrofitLK$network_api_productionProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClientAuthenticated$network_api_productionProvider));
    // The application API is built on the LK Retrofit from MoyOWebservice, not on the Saima
    // Retrofit.
    this.provideSaimaApplicationApi$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideSaimaApplicationApi$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideRetrofitLK$network_api_productionProvider));
    this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponentParam);
    // A second authenticated client, the WithConverter variant, backs the media-trusted Retrofit.
    // That Retrofit also needs the Context, which is why the Context adapter is created just
    // before it.
    this.provideOkHttpClientAuthenticatedWithConverter$network_api_productionProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getContextProvider = new ContextProvider(coreComponentParam);
    this.provideRetrofitLKMediaTrusted$network_api_productionProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClientAuthenticatedWithConverter$network_api_productionProvider, getContextProvider));
    // The banner API is the only consumer of the media-trusted Retrofit.
    this.provieSaimaBannersApiService$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvieSaimaBannersApiService$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideRetrofitLKMediaTrusted$network_api_productionProvider));
    // One database per component, created from the core Context on first use. It is shared by the
    // manage, application, sign-in and services repositories.
    this.provideSaimaDatabase$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, getContextProvider));
    this.getAppSchedulerProvider = new AppSchedulerProvider(coreComponentParam);
    // Takes six providers, in the same order as manageSaimaRepo(). Four are scoped (two APIs,
    // banners and database) and two read from the core on each get.
    this.manageSaimaRepoProvider = ManageSaimaRepo_Factory.create(provideSaimaApiService$saima_account_productionProvider, provideSaimaApplicationApi$saima_account_productionProvider, getAppPreferencesProvider, provieSaimaBannersApiService$saima_account_productionProvider, provideSaimaDatabase$saima_account_productionProvider, getAppSchedulerProvider);
    // The application repository depends only on the LK-based application API, preferences, the
    // database and the scheduler.
    this.saimaApplicationRepoProvider = SaimaApplicationRepo_Factory.create(provideSaimaApplicationApi$saima_account_productionProvider, getAppPreferencesProvider, provideSaimaDatabase$saima_account_productionProvider, getAppSchedulerProvider);
    // The tariffs API also reads the Saima Retrofit provider. It therefore receives a Retrofit
    // from its own module call, but that Retrofit sits on the same scoped Saima client.
    this.provideSaimaTariffsApi$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideSaimaTariffsApi$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideRetrofitForSaima$saima_account_productionProvider));
    // The tariff repository needs only the tariffs API and the scheduler. It does not touch the
    // database.
    this.saimaTariffRepoProvider = SaimaTariffRepo_Factory.create(provideSaimaTariffsApi$saima_account_productionProvider, getAppSchedulerProvider);
    this.getResourcesProvider = new ResourcesProvider(coreComponentParam);
    // The error-handler provider appears twice because this factory takes a ServerErrorHandler in
    // two argument positions. The SignInVM, ApplicationSaimaVM and ApplicationStatusVM factories
    // below do the same.
    this.manageSaimaVMProvider = ManageSaimaVM_Factory.create(manageSaimaRepoProvider, saimaApplicationRepoProvider, saimaTariffRepoProvider, getServerErrorHandlerProvider, getResourcesProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // Sign-in reads and writes through the shared database and the main SaimaApi.
    this.signInRepoProvider = SignInRepo_Factory.create(provideSaimaDatabase$saima_account_productionProvider, provideSaimaApiService$saima_account_productionProvider, getAppSchedulerProvider);
    // The analytics adapter is first needed by SignInVM, so it is created just before it.
    this.getAnalyticsSenderProvider = new AnalyticsSenderProvider(coreComponentParam);
    this.signInVMProvider = SignInVM_Factory.create(signInRepoProvider, getServerErrorHandlerProvider, getResourcesProvider, getAppPreferencesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    this.paymentHistoryVMProvider = PaymentHistoryVM_Factory.create(manageSaimaRepoProvider, getServerErrorHandlerProvider);
    // Combines the application and manage repositories. Because both are unscoped, each new
    // ApplicationSaimaVM gets fresh repository objects.
    this.applicationSaimaVMProvider = ApplicationSaimaVM_Factory.create(getResourcesProvider, saimaApplicationRepoProvider, manageSaimaRepoProvider, getServerErrorHandlerProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    this.applicationStatusVMProvider = ApplicationStatusVM_Factory.create(getResourcesProvider, getServerErrorHandlerProvider, saimaApplicationRepoProvider, getServerErrorHandlerProvider);
    this.accountControlVMProvider = AccountControlVM_Factory.create(manageSaimaRepoProvider, getServerErrorHandlerProvider);
    // The services API sits on the Saima Retrofit, like SaimaApi and the tariffs API. It must be
    // assigned before servicesRepoProvider on the next line.
    this.provideSaimaServicesApi$saima_account_productionProvider = DoubleCheck.provider(SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory.create(saimaProvidersModuleParam, provideRetrofitForSaima$saima_account_productionProvider));
    this.servicesRepoProvider = ServicesRepo_Factory.create(provideSaimaServicesApi$saima_account_productionProvider, provideSaimaDatabase$saima_account_productionProvider, getAppSchedulerProvider);
    // The services repository is shared by type only. ServicesSaimaVM and SaimaTariffsVM each get
    // their own instance from this unscoped provider.
    this.servicesSaimaVMProvider = ServicesSaimaVM_Factory.create(servicesRepoProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.faqSaimaVMProvider = FaqSaimaVM_Factory.create(manageSaimaRepoProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // Draws on three repositories (manage, tariff and services), plus resources and the error
    // handler.
    this.saimaTariffsVMProvider = SaimaTariffsVM_Factory.create(manageSaimaRepoProvider, saimaTariffRepoProvider, servicesRepoProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.notificationsLangVMProvider = NotificationsLangVM_Factory.create(manageSaimaRepoProvider, getServerErrorHandlerProvider);
    // The builder capacity of 11 matches the eleven put calls. Each view-model provider is cast to
    // a raw Provider because Provider<SaimaBaseVM> is not a Provider<ViewModel> under Java
    // generics. A new view model needs its own put here to reach the map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(SaimaBaseVM.class, (Provider) saimaBaseVMProvider).put(ManageSaimaVM.class, (Provider) manageSaimaVMProvider).put(SignInVM.class, (Provider) signInVMProvider).put(PaymentHistoryVM.class, (Provider) paymentHistoryVMProvider).put(ApplicationSaimaVM.class, (Provider) applicationSaimaVMProvider).put(ApplicationStatusVM.class, (Provider) applicationStatusVMProvider).put(AccountControlVM.class, (Provider) accountControlVMProvider).put(ServicesSaimaVM.class, (Provider) servicesSaimaVMProvider).put(FaqSaimaVM.class, (Provider) faqSaimaVMProvider).put(SaimaTariffsVM.class, (Provider) saimaTariffsVMProvider).put(NotificationsLangVM.class, (Provider) notificationsLangVMProvider).build();
    // Assigned last because it depends on the finished map. DoubleCheck keeps one factory for the
    // whole component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each public inject overload forwards to a private helper that writes the target's injected
   * members.
   */
  @Override
  public void inject(SaimaBaseActivity activity) {
    injectSaimaBaseActivity(activity);
  }

  @Override
  public void inject(SaimaManualInputActivity activity) {
    injectSaimaManualInputActivity(activity);
  }

  @Override
  public void inject(NotificationsLangFragment fragment) {
    injectNotificationsLangFragment(fragment);
  }

  @Override
  public void inject(AccountControlFragment fragment) {
    injectAccountControlFragment(fragment);
  }

  @Override
  public void inject(ManageSaimaFragment fragment) {
    injectManageSaimaFragment(fragment);
  }

  @Override
  public void inject(PaymentHistoryFragment fragment) {
    injectPaymentHistoryFragment(fragment);
  }

  @Override
  public void inject(SignInLoginFragment fragment) {
    injectSignInLoginFragment(fragment);
  }

  @Override
  public void inject(SignInPasswordFragment fragment) {
    injectSignInPasswordFragment(fragment);
  }

  @Override
  public void inject(ApplicationAdditionalDataFragment fragment) {
    injectApplicationAdditionalDataFragment(fragment);
  }

  @Override
  public void inject(ApplicationStatusFragment fragment) {
    injectApplicationStatusFragment(fragment);
  }

  @Override
  public void inject(CheckSaimaConnectionFragment fragment) {
    injectCheckSaimaConnectionFragment(fragment);
  }

  @Override
  public void inject(ApplicationStepsHostFragment fragment) {
    injectApplicationStepsHostFragment(fragment);
  }

  @Override
  public void inject(ServicesSaimaFragment fragment) {
    injectServicesSaimaFragment(fragment);
  }

  @Override
  public void inject(ServiceDetailSaimaFragment fragment) {
    injectServiceDetailSaimaFragment(fragment);
  }

  @Override
  public void inject(ActualPasswordFragment fragment) {
    injectActualPasswordFragment(fragment);
  }

  @Override
  public void inject(NewPasswordFragment fragment) {
    injectNewPasswordFragment(fragment);
  }

  @Override
  public void inject(FaqSaimaFragment fragment) {
    injectFaqSaimaFragment(fragment);
  }

  @Override
  public void inject(SaimaTariffsFragment fragment) {
    injectSaimaTariffsFragment(fragment);
  }

  @Override
  public void inject(SaimaTariffDetailsFragment fragment) {
    injectSaimaTariffDetailsFragment(fragment);
  }

  @Override
  public void inject(ManageServiceFragment fragment) {
    injectManageServiceFragment(fragment);
  }

  @Override
  public void inject(TrustPaymentBottomSheet bts) {
    injectTrustPaymentBottomSheet(bts);
  }

  @Override
  public void inject(Object o) {
  }

  @Override
  public void inject(OtvConnectBottomSheet o) {
  }

  /**
   * Activities receive the shared ViewModelFactory and the core's analytics sender. The sender is
   * fetched on every injection, and a null from the core throws NullPointerException here.
   */
  private SaimaBaseActivity injectSaimaBaseActivity(SaimaBaseActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Injected the same way as SaimaBaseActivity: the factory from the scoped provider, and
   * analytics read from the core.
   */
  private SaimaManualInputActivity injectSaimaManualInputActivity(SaimaManualInputActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragments set analytics through the SimpleFragment injector and the factory through the
   * BaseFragment injector. Every fragment helper below follows this same two-step pattern.
   */
  private NotificationsLangFragment injectNotificationsLangFragment(
      NotificationsLangFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same pattern: analytics from the core, then the shared factory.
   */
  private AccountControlFragment injectAccountControlFragment(AccountControlFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same pattern: analytics from the core, then the shared factory.
   */
  private ManageSaimaFragment injectManageSaimaFragment(ManageSaimaFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SignInLoginFragment injectSignInLoginFragment(SignInLoginFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SignInPasswordFragment injectSignInPasswordFragment(SignInPasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same pattern. The application-flow fragments all share one ViewModelFactory, so any view
   * models they request come through the same map.
   */
  private ApplicationAdditionalDataFragment injectApplicationAdditionalDataFragment(
      ApplicationAdditionalDataFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ApplicationStatusFragment injectApplicationStatusFragment(
      ApplicationStatusFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CheckSaimaConnectionFragment injectCheckSaimaConnectionFragment(
      CheckSaimaConnectionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ApplicationStepsHostFragment injectApplicationStepsHostFragment(
      ApplicationStepsHostFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ServicesSaimaFragment injectServicesSaimaFragment(ServicesSaimaFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ServiceDetailSaimaFragment injectServiceDetailSaimaFragment(
      ServiceDetailSaimaFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ActualPasswordFragment injectActualPasswordFragment(ActualPasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FaqSaimaFragment injectFaqSaimaFragment(FaqSaimaFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SaimaTariffsFragment injectSaimaTariffsFragment(SaimaTariffsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SaimaTariffDetailsFragment injectSaimaTariffDetailsFragment(
      SaimaTariffDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ManageServiceFragment injectManageServiceFragment(ManageServiceFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The bottom sheet gets a repository instead of a view-model factory. Each injection builds
   * another ManageSaimaRepo through manageSaimaRepo(), while its APIs and database remain the
   * component's scoped instances.
   */
  private TrustPaymentBottomSheet injectTrustPaymentBottomSheet(TrustPaymentBottomSheet instance) {
    TrustPaymentBottomSheet_MembersInjector.injectRepo(instance, manageSaimaRepo());
    return instance;
  }

  /**
   * Adapts the core's getter to a Provider so that factories can take it as a dependency. Each get
   * asks the core again and throws NullPointerException if the core returns null. The other
   * adapters below follow the same pattern.
   */
  private static final class ServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    ServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  /**
   * Feeds the Saima client and both MoyOWebservice authenticated clients.
   */
  private static final class LocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    LocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  /**
   * Read on each get by the repositories and by several view models.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    AppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Used only by the media-trusted Retrofit and the database provider. Both are scoped, so in
   * practice each asks the core just once.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  /**
   * Supplies the scheduler used by every repository factory.
   */
  private static final class AppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    AppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  /**
   * Feeds Resources to the view-model factories that take it.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    ResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  /**
   * Used by the SignInVM and ApplicationSaimaVM factories. The inject helpers read the analytics
   * sender from the core directly instead.
   */
  private static final class AnalyticsSenderProvider implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    AnalyticsSenderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }

  /**
   * Collects the two inputs that build requires and then creates the component.
   */
  private static final class Builder extends SaimaComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object instance) {
      // A null argument is rejected right away with NullPointerException rather than at build
      // time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent coreComponent) {
      // Returns this so the call can be chained. A null core is rejected with
      // NullPointerException.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public SaimaComponent build() {
      // If seedInstance or plus was never called, checkBuilderRequirement throws
      // IllegalStateException naming the missing type. The seed check runs first.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Every build creates new module instances. Two components built from this builder therefore
      // hold separate scoped clients, APIs, databases and ViewModelFactory objects.
      return new DaggerSaimaComponent(new SaimaProvidersModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }
}
