/*
 * Wires the dependency graph for the gov_services screens and injects it into one activity and
 * three fragments. Builder collects a CoreComponent and a seed object, then the constructor runs
 * initialize. initialize chains providers: values taken from CoreComponent feed an HTTP client,
 * then Retrofit, then GovServicesApi, then GovServicesRepository, then GovServicesVM.
 * GovServicesVM is registered in a class-keyed map that ViewModelFactory consumes. The client,
 * Retrofit, the API and the factory are cached once per component instance, and each inject method
 * hands that factory, with the analytics sender from CoreComponent, to the target's base-class
 * injectors.
 */
package kg.o.nurtelecom.gov_services.di.component;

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

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.gov_services.di.module.NetworkModule;
import kg.o.nurtelecom.gov_services.di.module.NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory;
import kg.o.nurtelecom.gov_services.di.module.NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory;
import kg.o.nurtelecom.gov_services.di.module.NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory;
import kg.o.nurtelecom.gov_services.network.api.GovServicesApi;
import kg.o.nurtelecom.gov_services.repository.GovServicesRepository;
import kg.o.nurtelecom.gov_services.repository.GovServicesRepository_Factory;
import kg.o.nurtelecom.gov_services.ui.GovServicesActivity;
import kg.o.nurtelecom.gov_services.ui.GovServicesVM;
import kg.o.nurtelecom.gov_services.ui.GovServicesVM_Factory;
import kg.o.nurtelecom.gov_services.ui.main.MainGovServicesFragment;
import kg.o.nurtelecom.gov_services.ui.requisite_input.RequisiteInputFragment;
import kg.o.nurtelecom.gov_services.ui.result.ResultFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

@SuppressWarnings("unchecked")
public final class DaggerGovServicesComponent implements GovServicesComponent {
  /**
   * Holds one entry, GovServicesVM.class mapped to its provider; ViewModelFactory is built from
   * this map and resolves view models by class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  /**
   * Cached through DoubleCheck, so every consumer in this component shares one client.
   */
  private Provider<OkHttpClient> provideOkHttpClient$gov_services_productReleaseProvider;

  private Provider<Context> getContextProvider;

  private Provider<Retrofit> provideRetrofit$gov_services_productReleaseProvider;

  private Provider<GovServicesApi> provideGovServicesApi$gov_services_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes straight to the factory and this component holds
   * no repository instance of its own.
   */
  private Provider<GovServicesRepository> govServicesRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<GovServicesVM> govServicesVMProvider;

  /**
   * Cached, so all four inject methods receive the same factory object from a given component.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final DaggerGovServicesComponent govServicesComponent = this;

  /**
   * Kept beyond initialize because the inject methods read the analytics sender from it directly
   * rather than through getAnalyticsSenderProvider.
   */
  private final CoreComponent coreComponent;

  private DaggerGovServicesComponent(NetworkModule networkModuleParam,
      CoreComponent coreComponentParam, Object seedInstanceParam) {
    coreComponent = coreComponentParam;
    initialize(networkModuleParam, coreComponentParam, seedInstanceParam);
  }

  public static GovServicesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any line that passes it on. Moving the Retrofit
   * line above the OkHttp line, for instance, would hand a null provider to the Retrofit factory.
   * getServerErrorHandlerProvider is shared by the HTTP client and the view model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(coreComponentParam);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(coreComponentParam);
    // DoubleCheck builds the client lazily on the first get and returns that same object on every
    // later get.
    this.provideOkHttpClient$gov_services_productReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$gov_services_productReleaseFactory.create(networkModuleParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getContextProvider = new core_di_CoreComponent_getContext(coreComponentParam);
    this.provideRetrofit$gov_services_productReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$gov_services_productReleaseFactory.create(networkModuleParam, provideOkHttpClient$gov_services_productReleaseProvider, getContextProvider));
    this.provideGovServicesApi$gov_services_productReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory.create(networkModuleParam, provideRetrofit$gov_services_productReleaseProvider));
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponentParam);
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponentParam);
    this.govServicesRepositoryProvider = GovServicesRepository_Factory.create(provideGovServicesApi$gov_services_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    this.getResourcesProvider = new core_di_CoreComponent_getResources(coreComponentParam);
    this.getAnalyticsSenderProvider = new core_di_CoreComponent_getAnalyticsSender(coreComponentParam);
    this.govServicesVMProvider = GovServicesVM_Factory.create(govServicesRepositoryProvider, getResourcesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    // The raw Provider cast is needed because Provider<GovServicesVM> is not a Provider<ViewModel>
    // under Java generics; the unchecked warning it raises is suppressed on the class and method.
    // builder(1) sizes the map for its single entry.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(GovServicesVM.class, ((Provider) govServicesVMProvider)).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(GovServicesActivity activity) {
    injectGovServicesActivity(activity);
  }

  @Override
  public void inject(MainGovServicesFragment fragment) {
    injectMainGovServicesFragment(fragment);
  }

  @Override
  public void inject(RequisiteInputFragment fragment) {
    injectRequisiteInputFragment(fragment);
  }

  @Override
  public void inject(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  /**
   * Accepts any object and injects nothing into it.
   */
  @Override
  public void inject(Object view) {
  }

  /**
   * viewModelFactoryProvider returns the cached factory; checkNotNullFromComponent throws
   * NullPointerException if CoreComponent returns a null analytics sender.
   */
  private GovServicesActivity injectGovServicesActivity(GovServicesActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Fragments take analytics through SimpleFragment's injector and the factory through
   * BaseFragment's, unlike the activity, which uses one injector for both.
   */
  private MainGovServicesFragment injectMainGovServicesFragment(MainGovServicesFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RequisiteInputFragment injectRequisiteInputFragment(RequisiteInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ResultFragment injectResultFragment(ResultFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * build throws IllegalStateException if seedInstance or plus was never called, and both setters
   * reject null with NullPointerException. A fresh NetworkModule is created on each build, so two
   * components never share one.
   */
  private static final class Builder extends GovServicesComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public Builder plus(CoreComponent arg0) {
      this.coreComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public GovServicesComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerGovServicesComponent(new NetworkModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapters of this kind forward each get to one CoreComponent accessor without caching, and
   * reject a null result with NullPointerException.
   */
  private static final class core_di_CoreComponent_getLocalStorageHelper implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getLocalStorageHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  /**
   * Read by both the HTTP client factory and the view-model factory.
   */
  private static final class core_di_CoreComponent_getServerErrorHandler implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getServerErrorHandler(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  /**
   * Used only by the Retrofit factory.
   */
  private static final class core_di_CoreComponent_getContext implements Provider<Context> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  /**
   * Passed to the repository factory.
   */
  private static final class core_di_CoreComponent_getAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  /**
   * Passed to the repository factory along with the API and scheduler providers.
   */
  private static final class core_di_CoreComponent_getAppPreferences implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAppPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Passed to the view-model factory.
   */
  private static final class core_di_CoreComponent_getResources implements Provider<Resources> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getResources(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  /**
   * Feeds the view-model factory; the inject methods bypass this adapter and call coreComponent
   * directly.
   */
  private static final class core_di_CoreComponent_getAnalyticsSender implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAnalyticsSender(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }
}
