/*
 * Wires the registrar and number-recovery screens to their dependencies through Dagger providers,
 * drawing shared services from a CoreComponent. A Builder collects the CoreComponent and a seed
 * object and passes them to the constructor, which runs initialize once. initialize chains
 * providers into two paths, HTTP client to Retrofit to API to repository to view model, and places
 * both view models into a class-keyed map that backs one memoized ViewModelFactory. Each inject
 * overload then hands that factory and the core AnalyticsSender to an activity or fragment.
 * Provider fields must be assigned in dependency order, because each factory stores the providers
 * it is given when it is created.
 */
package registrar.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.local_storage.RegistrarPreferences;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network_api.location.LocationWebservice;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.location.api.LocationApi;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository_Factory;

import okhttp3.OkHttpClient;

import registrar.domain.repository.PhoneNumberRecoveryRepo;
import registrar.domain.repository.PhoneNumberRecoveryRepo_Factory;
import registrar.domain.repository.RegistrarRepository;
import registrar.domain.repository.RegistrarRepository_Factory;
import registrar.network.api.PhoneNumberRecoveryApi;
import registrar.network.api.RegistrarApi;
import registrar.network.service.RegistrarWebService;
import registrar.network.service.RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory;
import registrar.network.service.RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory;
import registrar.network.service.RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory;
import registrar.network.service.RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory;
import registrar.network.service.RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory;
import registrar.number_recovery.ui.NumberRecoveryActivity;
import registrar.number_recovery.ui.NumberRecoveryVM;
import registrar.number_recovery.ui.NumberRecoveryVM_Factory;
import registrar.number_recovery.ui.fragments.GuidanceFragment;
import registrar.number_recovery.ui.fragments.NumberRecoveryInfoFragment;
import registrar.number_recovery.ui.fragments.RecoveryDataInputFragment;
import registrar.number_recovery.ui.fragments.SingleInputFragment;
import registrar.ui.RegistrarActivity;
import registrar.ui.RegistrarVM;
import registrar.ui.RegistrarVM_Factory;
import registrar.ui.extra_information.ExtraInfoFragment;
import registrar.ui.identification_expiration.IdentificationExpirationFragment;
import registrar.ui.passport_info.AddressInfoFragment;
import registrar.ui.passport_info.PassportInfoFragment;
import registrar.ui.privilege.IdentificationPrivilegesFragment;
import registrar.ui.promo.PromoFragment;
import registrar.ui.registration_description.RegistrationDescriptionFragment;
import registrar.ui.registration_form.FullNameFragment;
import registrar.ui.result.ResultScreenFragment;
import registrar.ui.sms_confirmation.SmsConfirmationFragment;
import registrar.ui.video.VideoCaptureFragment;
import registrar.ui.video.VideoConfirmationFragment;

import retrofit2.Retrofit;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.AppDynamicFeatureRepo_Factory;

/**
 * Providers held as fields are built once in initialize and reused by every inject call, so
 * services wrapped in DoubleCheck are shared across all screens injected by one component
 * instance.
 */
public final class DaggerRegistrarComponent implements RegistrarComponent {
  /**
   * Reads the error handler from the core component on each get(). It is shared by the registrar
   * HTTP client, the location HTTP client and RegistrarVM.
   */
  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  /**
   * Memoized Retrofit built on the registrar OkHttp client. It is used only to create
   * RegistrarApi.
   */
  private Provider<Retrofit> provideRetrofit$registrar_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$registrar_productReleaseProvider;

  /**
   * A separate memoized Retrofit built from LocalStorageHelper alone, not from the registrar
   * OkHttp client. It backs only PhoneNumberRecoveryApi.
   */
  private Provider<Retrofit> provideRetrofitLKWA$registrar_productReleaseProvider;

  private Provider<Context> getContextProvider;

  /**
   * Memoized RegistrarPreferences built by RegistrarModule from the core Context. This is the only
   * consumer of getContextProvider.
   */
  private Provider<RegistrarPreferences> provideAuthPreferences$registrar_productReleaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  private Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private Provider<LKAppDatabase> getLkDatabaseProvider;

  /**
   * Unscoped: each get() builds a new RegistrarRepository, although the API and preference
   * providers it receives are memoized.
   */
  private Provider<RegistrarRepository> registrarRepositoryProvider;

  private Provider<RegistrarApi> provideRegistrarApi$registrar_productReleaseProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  /**
   * Location HTTP client, kept apart from the registrar one. Unlike that client, it also receives
   * the AnalyticsSender.
   */
  private Provider<OkHttpClient> provideLocationOkHttp$network_api_productReleaseProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<LocationApi> provideLocationApiService$network_api_productReleaseProvider;

  private Provider<Retrofit> provideLocationRetrofit$network_api_productReleaseProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  /**
   * Unscoped view model provider: each get() returns a new RegistrarVM. Whether an instance is
   * reused is left to ViewModelFactory.
   */
  private Provider<RegistrarVM> registrarVMProvider;

  private Provider<PhoneNumberRecoveryRepo> phoneNumberRecoveryRepoProvider;

  private Provider<PhoneNumberRecoveryApi> providePhoneNumberRecoveryApi$registrar_productReleaseProvider;

  private Provider<NumberRecoveryVM> numberRecoveryVMProvider;

  /**
   * Maps a view model class to its provider. It holds exactly two entries, RegistrarVM and
   * NumberRecoveryVM, so a screen asking the factory for any other class gets nothing from this
   * map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized, so every activity and fragment injected by one component instance receives the same
   * ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept as a field because the inject helpers read AnalyticsSender straight from it rather than
   * through getAnalyticsSenderProvider.
   */
  private final CoreComponent coreComponent;

  private final DaggerRegistrarComponent registrarComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing core
   * component or seed object.
   */
  private DaggerRegistrarComponent(RegistrarModule registrarModuleParam,
      RegistrarWebService registrarWebServiceParam,
      LocationWebservice locationWebserviceParam, CoreComponent coreComponentParam,
      Object seedInstance) {
    this.coreComponent = coreComponentParam;
    // Runs after coreComponent is assigned. Every provider field is null until this call returns.
    initialize(registrarModuleParam, registrarWebServiceParam, locationWebserviceParam, coreComponentParam, seedInstance);

  }

  /**
   * Entry point for callers: set the seed object and the core component on the returned builder,
   * then call build.
   */
  public static RegistrarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create call stores the provider objects
   * it receives at that moment, so moving a line above the assignment of a field it reads would
   * store null, and the failure would appear later at get(). No object is built here: wrappers and
   * factories only record how to build one when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RegistrarModule registrarModuleParam,
      final RegistrarWebService registrarWebServiceParam,
      final LocationWebservice locationWebserviceParam, final CoreComponent coreComponentParam,
      final Object seedInstance) {
    // The core adapters are created first because the registrar OkHttp client on the next lines
    // needs both of them.
    this.getLocalStorageHelperProvider = new LocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponentParam);
    // DoubleCheck.provider wraps the factory so the first get() builds the client and later calls
    // return that same instance, with locking for concurrent first access.
    this.provideOkHttpClient$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarWebService_ProvideOkHttpClient$registrar_productReleaseFactory.create(registrarWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    // Depends on the memoized client above, so this Retrofit and RegistrarApi always share one
    // OkHttpClient.
    this.provideRetrofit$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarWebService_ProvideRetrofit$registrar_productReleaseFactory.create(registrarWebServiceParam, provideOkHttpClient$registrar_productReleaseProvider));
    // Completes the registrar network path: client, then Retrofit, then RegistrarApi, each built
    // once.
    this.provideRegistrarApi$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarWebService_ProvideRegistrarApi$registrar_productReleaseFactory.create(registrarWebServiceParam, provideRetrofit$registrar_productReleaseProvider));
    this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponentParam);
    this.getContextProvider = new ContextProvider(coreComponentParam);
    // Needs getContextProvider, which is assigned on the line above, and registrarModuleParam.
    this.provideAuthPreferences$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarModule_ProvideAuthPreferences$registrar_productReleaseFactory.create(registrarModuleParam, getContextProvider));
    this.getAppSchedulerProvider = new SchedulerProviderProvider(coreComponentParam);
    this.getAppDatabaseProvider = new AppDatabaseProvider(coreComponentParam);
    // Unscoped, so a new AppDynamicFeatureRepo is built for each RegistrarRepository. Both read
    // the same core AppDatabase provider.
    this.appDynamicFeatureRepoProvider = AppDynamicFeatureRepo_Factory.create(getAppDatabaseProvider);
    this.getLkDatabaseProvider = new LkDatabaseProvider(coreComponentParam);
    // Receives seven providers: the registrar API, app and registrar preferences, schedulers, the
    // dynamic feature repository and both databases. All of them must already be assigned above.
    this.registrarRepositoryProvider = RegistrarRepository_Factory.create(provideRegistrarApi$registrar_productReleaseProvider, getAppPreferencesProvider, provideAuthPreferences$registrar_productReleaseProvider, getAppSchedulerProvider, appDynamicFeatureRepoProvider, getAppDatabaseProvider, getLkDatabaseProvider);
    this.getAnalyticsSenderProvider = new AnalyticsSenderProvider(coreComponentParam);
    // Location path, step 1: its own client from LocalStorageHelper, the error handler and
    // analytics. It is independent of the registrar client built earlier.
    this.provideLocationOkHttp$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory.create(locationWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider, getAnalyticsSenderProvider));
    this.getWalletPreferenceProvider = new WalletPreferenceProvider(coreComponentParam);
    // Step 2: the location Retrofit also reads WalletPreference, which is assigned on the line
    // above for that reason.
    this.provideLocationRetrofit$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationRetrofit$network_api_productReleaseFactory.create(locationWebserviceParam, provideLocationOkHttp$network_api_productReleaseProvider, getWalletPreferenceProvider));
    this.provideLocationApiService$network_api_productReleaseProvider = DoubleCheck.provider(LocationWebservice_ProvideLocationApiService$network_api_productReleaseFactory.create(locationWebserviceParam, provideLocationRetrofit$network_api_productReleaseProvider));
    this.getGsonProvider = new GsonProvider(coreComponentParam);
    // Step 4: the location repository, which is unscoped and takes the memoized LocationApi
    // together with the schedulers and Gson from core.
    this.locationRepositoryProvider = LocationRepository_Factory.create(provideLocationApiService$network_api_productReleaseProvider, getAppSchedulerProvider, getGsonProvider);
    this.getResourcesProvider = new ResourcesProvider(coreComponentParam);
    // RegistrarVM joins the two paths. It needs both repositories plus Resources, analytics,
    // schedulers and the error handler, so this line must come after both network paths are wired.
    this.registrarVMProvider = RegistrarVM_Factory.create(registrarRepositoryProvider, locationRepositoryProvider, getResourcesProvider, getAnalyticsSenderProvider, getAppSchedulerProvider, getServerErrorHandlerProvider);
    // The recovery path starts here from its own Retrofit, which takes only LocalStorageHelper.
    this.provideRetrofitLKWA$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarWebService_ProvideRetrofitLKWA$registrar_productReleaseFactory.create(registrarWebServiceParam, getLocalStorageHelperProvider));
    this.providePhoneNumberRecoveryApi$registrar_productReleaseProvider = DoubleCheck.provider(RegistrarWebService_ProvidePhoneNumberRecoveryApi$registrar_productReleaseFactory.create(registrarWebServiceParam, provideRetrofitLKWA$registrar_productReleaseProvider));
    // The recovery repository takes the recovery API, app preferences, Gson and schedulers. It is
    // unscoped, like the other repositories.
    this.phoneNumberRecoveryRepoProvider = PhoneNumberRecoveryRepo_Factory.create(providePhoneNumberRecoveryApi$registrar_productReleaseProvider, getAppPreferencesProvider, getGsonProvider, getAppSchedulerProvider);
    // NumberRecoveryVM takes its repository, app preferences, Resources and the error handler. It
    // does not take analytics or location data.
    this.numberRecoveryVMProvider = NumberRecoveryVM_Factory.create(phoneNumberRecoveryRepoProvider, getAppPreferencesProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // builder(2) sizes the map for its two entries. The raw Provider casts let the typed view
    // model providers fit the Provider<ViewModel> value type. The fields are read now, so both
    // view model providers must already be assigned.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(RegistrarVM.class, (Provider) DaggerRegistrarComponent.this.registrarVMProvider).put(NumberRecoveryVM.class, (Provider) DaggerRegistrarComponent.this.numberRecoveryVMProvider).build();
    // Assigned last because it wraps the map built on the line above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(Object o) {
  }

  /**
   * Each typed overload forwards to a private helper that fills that screen's fields. Java picks
   * the overload from the compile-time type of the argument.
   */
  @Override
  public void inject(RegistrarActivity registrarActivity) {
    this.injectRegistrarActivity(registrarActivity);
  }

  @Override
  public void inject(RegistrationDescriptionFragment registrationDescriptionFragment) {
    this.injectRegistrationDescriptionFragment(registrationDescriptionFragment);
  }

  @Override
  public void inject(PassportInfoFragment passportInfoFragment) {
    this.injectPassportInfoFragment(passportInfoFragment);
  }

  @Override
  public void inject(FullNameFragment fullNameFragment) {
    this.injectFullNameFragment(fullNameFragment);
  }

  @Override
  public void inject(AddressInfoFragment addressInfoFragment) {
    this.injectAddressInfoFragment(addressInfoFragment);
  }

  @Override
  public void inject(ExtraInfoFragment extraInfoFragment) {
    this.injectExtraInfoFragment(extraInfoFragment);
  }

  @Override
  public void inject(PromoFragment promoFragment) {
    this.injectPromoFragment(promoFragment);
  }

  @Override
  public void inject(IdentificationPrivilegesFragment identificationPrivilegesFragment) {
    this.injectIdentificationPrivilegesFragment(identificationPrivilegesFragment);
  }

  @Override
  public void inject(SmsConfirmationFragment smsConfirmationFragment) {
    this.injectSmsConfirmationFragment(smsConfirmationFragment);
  }

  @Override
  public void inject(IdentificationExpirationFragment identificationExpirationFragment) {
    this.injectIdentificationExpirationFragment(identificationExpirationFragment);
  }

  @Override
  public void inject(VideoCaptureFragment videoCaptureFragment) {
    this.injectVideoCaptureFragment(videoCaptureFragment);
  }

  @Override
  public void inject(VideoConfirmationFragment videoConfirmationFragment) {
    this.injectVideoConfirmationFragment(videoConfirmationFragment);
  }

  @Override
  public void inject(ResultScreenFragment resultScreenFragment) {
    this.injectResultScreenFragment(resultScreenFragment);
  }

  /**
   * Number-recovery screens use the same component and the same ViewModelFactory as the registrar
   * screens, so both view models are available to either flow.
   */
  @Override
  public void inject(NumberRecoveryActivity numberRecoveryActivity) {
    this.injectNumberRecoveryActivity(numberRecoveryActivity);
  }

  @Override
  public void inject(NumberRecoveryInfoFragment numberRecoveryInfoFragment) {
    this.injectNumberRecoveryInfoFragment(numberRecoveryInfoFragment);
  }

  @Override
  public void inject(SingleInputFragment singleInputFragment) {
    this.injectSingleInputFragment(singleInputFragment);
  }

  @Override
  public void inject(RecoveryDataInputFragment recoveryDataInputFragment) {
    this.injectRecoveryDataInputFragment(recoveryDataInputFragment);
  }

  @Override
  public void inject(GuidanceFragment guidanceFragment) {
    this.injectGuidanceFragment(guidanceFragment);
  }

  /**
   * Activity injection sets the factory and then the analytics sender. Neither value depends on
   * the other, so their order has no effect. The first call to viewModelFactoryProvider.get()
   * across the whole component is what builds the ViewModelFactory.
   */
  private RegistrarActivity injectRegistrarActivity(RegistrarActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    // checkNotNullFromComponent throws a NullPointerException if the core component returns null,
    // so a screen is never left holding a null analytics sender.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragment injection sets analytics through SimpleFragment's injector and the factory through
   * BaseFragment's injector. Every fragment helper below follows this pattern and returns the same
   * instance it received.
   */
  private RegistrationDescriptionFragment injectRegistrationDescriptionFragment(
      RegistrationDescriptionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private PassportInfoFragment injectPassportInfoFragment(PassportInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private FullNameFragment injectFullNameFragment(FullNameFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private AddressInfoFragment injectAddressInfoFragment(AddressInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private ExtraInfoFragment injectExtraInfoFragment(ExtraInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private PromoFragment injectPromoFragment(PromoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private IdentificationPrivilegesFragment injectIdentificationPrivilegesFragment(
      IdentificationPrivilegesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private SmsConfirmationFragment injectSmsConfirmationFragment(SmsConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private IdentificationExpirationFragment injectIdentificationExpirationFragment(
      IdentificationExpirationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private VideoCaptureFragment injectVideoCaptureFragment(VideoCaptureFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private VideoConfirmationFragment injectVideoConfirmationFragment(
      VideoConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private ResultScreenFragment injectResultScreenFragment(ResultScreenFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same two steps as the registrar activity, using the memoized factory and the core analytics
   * sender.
   */
  private NumberRecoveryActivity injectNumberRecoveryActivity(NumberRecoveryActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    return instance;
  }

  private NumberRecoveryInfoFragment injectNumberRecoveryInfoFragment(
      NumberRecoveryInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private SingleInputFragment injectSingleInputFragment(SingleInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  private RecoveryDataInputFragment injectRecoveryDataInputFragment(
      RecoveryDataInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Last fragment helper. As with the others, it fetches a fresh analytics sender from core on
   * each call, while the factory is the shared memoized one.
   */
  private GuidanceFragment injectGuidanceFragment(GuidanceFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, DaggerRegistrarComponent.this.viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Modules and web services need no configuration and are
   * created with their no-argument constructors in build.
   */
  private static final class Builder extends RegistrarComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    /**
     * Rejects null at once with a NullPointerException rather than deferring the error to build.
     */
    @Override
    public void seedInstance(Object obj) {
      this.seedInstance = Preconditions.checkNotNull(obj);
    }

    /**
     * Returns this so calls can be chained. A null argument throws a NullPointerException
     * immediately.
     */
    @Override
    public Builder plus(CoreComponent coreComponentParam) {
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    /**
     * Each build call creates a new component with fresh modules, so memoized providers are not
     * shared between components built separately.
     */
    @Override
    public RegistrarComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if
      // seedInstance or plus was never called.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerRegistrarComponent(new RegistrarModule(), new RegistrarWebService(), new LocationWebservice(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapter that reads the value from the core component on every get() without caching it.
   * Whether repeated calls return one object is decided by the core component.
   */
  private static final class LocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    LocalStorageHelperProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public LocalStorageHelper get() {
      // A null from the core component becomes a NullPointerException here, at the first point
      // where the value is needed.
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getLocalStorageHelper());
    }
  }

  private static final class ServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    ServerErrorHandlerProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getServerErrorHandler());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getContext());
    }
  }

  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    AppPreferencesProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getAppPreferences());
    }
  }

  private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    SchedulerProviderProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class AppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    AppDatabaseProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getAppDatabase());
    }
  }

  private static final class LkDatabaseProvider implements Provider<LKAppDatabase> {
    private final CoreComponent coreComponent;

    LkDatabaseProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public LKAppDatabase get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getLkDatabase());
    }
  }

  private static final class AnalyticsSenderProvider implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    AnalyticsSenderProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getAnalyticsSender());
    }
  }

  private static final class WalletPreferenceProvider implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    WalletPreferenceProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public WalletPreference get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getWalletPreference());
    }
  }

  /**
   * Feeds both LocationRepository and PhoneNumberRecoveryRepo from the same core getter.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final CoreComponent coreComponent;

    GsonProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getGson());
    }
  }

  /**
   * Supplies Android Resources to both view models. As with the other adapters, it delegates on
   * each get() and fails fast on null.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    ResourcesProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(this.coreComponent.getResources());
    }
  }
}
