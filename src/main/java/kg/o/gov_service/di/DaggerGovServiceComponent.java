/*
 * Builds the object graph for the gov service screens with Dagger. Values supplied by a
 * CoreComponent are combined with the MoyOWebservice network bindings and the GovServiceModule
 * database and preference bindings. initialize links the providers into a chain: HTTP client, then
 * Retrofit, then the API, and together with the database, preferences and schedulers these feed
 * the repository. The repository feeds five ViewModel factories, and a single ViewModelFactory
 * looks them up by class. Each inject method gives one of the five activities that shared factory
 * plus an analytics sender from the core component. Instances come only from Builder.build, which
 * requires both a CoreComponent and a seed object.
 */
package kg.o.gov_service.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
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

import kg.o.gov_service.local_storage.GovServicePreference;
import kg.o.gov_service.local_storage.db.GovServiceDatabase;
import kg.o.gov_service.repo.GovServiceRepository;
import kg.o.gov_service.repo.GovServiceRepository_Factory;
import kg.o.gov_service.ui.car_check.CarCheckActivity;
import kg.o.gov_service.ui.car_check.CarCheckVM;
import kg.o.gov_service.ui.car_check.CarCheckVM_Factory;
import kg.o.gov_service.ui.list.GovServicesActivity;
import kg.o.gov_service.ui.list.GovServicesVM;
import kg.o.gov_service.ui.list.GovServicesVM_Factory;
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity;
import kg.o.gov_service.ui.request_info.RequestedServiceInfoVM;
import kg.o.gov_service.ui.request_info.RequestedServiceInfoVM_Factory;
import kg.o.gov_service.ui.request_service.RequestServiceActivity;
import kg.o.gov_service.ui.request_service.RequestServiceVM;
import kg.o.gov_service.ui.request_service.RequestServiceVM_Factory;
import kg.o.gov_service.ui.requests.GovServiceRequestsActivity;
import kg.o.gov_service.ui.requests.GovServiceRequestsVM;
import kg.o.gov_service.ui.requests.GovServiceRequestsVM_Factory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideGovServiceApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.GovServiceApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

public final class DaggerGovServiceComponent implements GovServiceComponent {
  /**
   * Kept as a field because the inject methods ask it for the analytics sender on every injection,
   * and that value is not cached in a provider.
   */
  private final CoreComponent coreComponent;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Context> getContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<GovServiceApi> govServiceApiProvider;

  private Provider<GovServiceDatabase> govServiceDatabaseProvider;

  private Provider<GovServicePreference> govServicePreferenceProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<GovServiceRepository> govServiceRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<GovServicesVM> govServicesVMProvider;

  private Provider<GovServiceRequestsVM> govServiceRequestsVMProvider;

  private Provider<RequestServiceVM> requestServiceVMProvider;

  private Provider<RequestedServiceInfoVM> requestedServiceInfoVMProvider;

  private Provider<CarCheckVM> carCheckVMProvider;

  /**
   * Maps each ViewModel class to the provider that creates it, and this map is what
   * ViewModelFactory receives.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * Wrapped in DoubleCheck, so every activity injected by this component receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final DaggerGovServiceComponent govServiceComponent = this;

  /**
   * Private, so instances are created only by Builder.build after its required values are checked.
   */
  private DaggerGovServiceComponent(MoyOWebservice moyOWebserviceParam,
      GovServiceModule govServiceModuleParam, CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    initialize(moyOWebserviceParam, govServiceModuleParam, coreComponentParam, seedInstanceParam);

  }

  public static GovServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider objects already stored in fields,
   * so a provider assigned after its first use would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MoyOWebservice moyOWebserviceParam,
      final GovServiceModule govServiceModuleParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // The Core*Provider wrappers are not memoized, so they call the core component again on each
    // get().
    this.getLocalStorageHelperProvider = new CoreLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreServerErrorHandlerProvider(coreComponentParam);
    // DoubleCheck.provider memoizes, so the client, Retrofit, API, database and preference
    // bindings each resolve once per component and are then shared.
    this.okHttpClientProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getContextProvider = new CoreContextProvider(coreComponentParam);
    this.retrofitProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebserviceParam, okHttpClientProvider, getContextProvider));
    this.govServiceApiProvider = DoubleCheck.provider(MoyOWebservice_ProvideGovServiceApi$network_api_productReleaseFactory.create(moyOWebserviceParam, retrofitProvider));
    this.govServiceDatabaseProvider = DoubleCheck.provider(GovServiceModule_ProvideGovServiceDatabase$gov_service_productReleaseFactory.create(govServiceModuleParam, getContextProvider));
    this.govServicePreferenceProvider = DoubleCheck.provider(GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory.create(govServiceModuleParam, getContextProvider));
    this.getAppSchedulerProvider = new CoreAppSchedulerProvider(coreComponentParam);
    // Not wrapped in DoubleCheck, so each get() builds a new repository. Every ViewModel created
    // therefore gets its own repository, while the API, database and preferences inside it are
    // shared.
    this.govServiceRepositoryProvider = GovServiceRepository_Factory.create(govServiceApiProvider, govServiceDatabaseProvider, govServicePreferenceProvider, getAppSchedulerProvider);
    this.getResourcesProvider = new CoreResourcesProvider(coreComponentParam);
    this.getAppPreferencesProvider = new CoreAppPreferencesProvider(coreComponentParam);
    // Only GovServicesVM also receives AppPreferences. The other four ViewModels take the
    // repository, resources and error handler.
    this.govServicesVMProvider = GovServicesVM_Factory.create(govServiceRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    this.govServiceRequestsVMProvider = GovServiceRequestsVM_Factory.create(govServiceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.requestServiceVMProvider = RequestServiceVM_Factory.create(govServiceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.requestedServiceInfoVMProvider = RequestedServiceInfoVM_Factory.create(govServiceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.carCheckVMProvider = CarCheckVM_Factory.create(govServiceRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The builder is sized for five entries. The raw Provider casts are needed because each
    // entry's provider has a concrete ViewModel subtype, while the map's values are typed
    // Provider<ViewModel>.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(GovServicesVM.class, (Provider) govServicesVMProvider).put(GovServiceRequestsVM.class, (Provider) govServiceRequestsVMProvider).put(RequestServiceVM.class, (Provider) requestServiceVMProvider).put(RequestedServiceInfoVM.class, (Provider) requestedServiceInfoVMProvider).put(CarCheckVM.class, (Provider) carCheckVMProvider).build();
    // The factory resolves a ViewModel by looking up its class in the map, so a ViewModel class
    // missing from the map cannot be obtained through it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  /**
   * Each typed inject overload forwards to a private method that sets the two fields declared by
   * the base activity.
   */
  @Override
  public void inject(GovServicesActivity activity) {
    injectGovServicesActivity(activity);
  }

  @Override
  public void inject(GovServiceRequestsActivity activity) {
    injectGovServiceRequestsActivity(activity);
  }

  @Override
  public void inject(RequestServiceActivity activity) {
    injectRequestServiceActivity(activity);
  }

  @Override
  public void inject(RequestedServiceInfoActivity activity) {
    injectRequestedServiceInfoActivity(activity);
  }

  @Override
  public void inject(CarCheckActivity activity) {
    injectCarCheckActivity(activity);
  }

  private GovServicesActivity injectGovServicesActivity(GovServicesActivity instance) {
    // get() on the memoized provider builds the ViewModelFactory on first use and returns the same
    // one afterwards.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // Fetched from the core component on every call, and the check throws NullPointerException if
    // the core component returns null.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private GovServiceRequestsActivity injectGovServiceRequestsActivity(
      GovServiceRequestsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private RequestServiceActivity injectRequestServiceActivity(RequestServiceActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private RequestedServiceInfoActivity injectRequestedServiceInfoActivity(
      RequestedServiceInfoActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private CarCheckActivity injectCarCheckActivity(CarCheckActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  @Override
  public void inject(Object activity) {
  }

  /**
   * Collects the two required inputs for build, while the MoyOWebservice and GovServiceModule
   * instances are created inside build itself.
   */
  private static final class Builder extends GovServiceComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object seedInstanceParam) {
      // Rejects null immediately, so a bad value fails here and not later in build.
      this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
    }

    @Override
    public Builder plus(CoreComponent component) {
      // Returns the builder for chaining, and rejects null the same way seedInstance does.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GovServiceComponent build() {
      // build fails if seedInstance or plus was never called, naming the type that is missing.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build call creates fresh module instances, so separate components share nothing
      // except what comes from the CoreComponent.
      return new DaggerGovServiceComponent(new MoyOWebservice(), new GovServiceModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts one CoreComponent getter into a Provider so it can be passed to the factories. The five
   * wrappers below follow the same pattern for other values.
   */
  private static final class CoreLocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      // checkNotNullFromComponent turns a null from the core component into a NullPointerException
      // at the point of use.
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class CoreServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class CoreContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  private static final class CoreAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class CoreResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  private static final class CoreAppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    CoreAppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }
}
