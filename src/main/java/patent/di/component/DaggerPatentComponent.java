/*
 * Builds and holds the dependency graph for the patent screens, then fills in the fields of the
 * patent activity and its fragments. A Builder takes a CoreComponent and a seed instance, and
 * build() creates the component, whose constructor runs initialize once. initialize chains
 * providers: the core's local storage helper and server error handler feed the OkHttpClient, then
 * Retrofit, then PatentsApi, then PatentsRepository, then PatentsVM, which goes into a class-keyed
 * map that backs the ViewModelFactory. Each inject method pulls that shared factory and the core's
 * AnalyticsSender into the given screen.
 */
package patent.di.component;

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

import okhttp3.OkHttpClient;

import patent.di.module.NetworkModule;
import patent.di.module.NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory;
import patent.di.module.NetworkModule_ProvidePatentApi$patent_productReleaseFactory;
import patent.di.module.NetworkModule_ProvideRetrofit$patent_productReleaseFactory;
import patent.network.api.PatentsApi;
import patent.repository.PatentsRepository;
import patent.repository.PatentsRepository_Factory;
import patent.ui.PatentActivity;
import patent.ui.PatentsVM;
import patent.ui.PatentsVM_Factory;
import patent.ui.details.PatentDetailsFragment;
import patent.ui.duration.BasePatentDurationFragment;
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment;
import patent.ui.main.MainPatentFragment;
import patent.ui.requisite_input.AdditionalRequisiteInputFragment;
import patent.ui.requisite_input.MainRequisiteInputFragment;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

/**
 * Graph for one patent flow; every provider field below is set in initialize and is read-only
 * afterwards.
 */
public final class DaggerPatentComponent implements PatentComponent {
  /**
   * Adapters over the CoreComponent getters; the network providers built from them depend on these
   * being set first.
   */
  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the client and every later get on this
   * component returns that same client.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PatentsApi> patentApiProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  /**
   * Not wrapped in DoubleCheck: each get builds a new repository, though all of them share the
   * single cached PatentsApi.
   */
  private Provider<PatentsRepository> patentsRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  /**
   * Also unscoped, so each get yields a fresh PatentsVM built from a new repository and the
   * core-supplied resources, preferences, analytics and error handler.
   */
  private Provider<PatentsVM> patentsVMProvider;

  /**
   * Maps a ViewModel class to the provider that makes it; the factory looks up the requested class
   * here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept so the inject methods can read the AnalyticsSender straight from the core instead of
   * going through a provider field.
   */
  private final CoreComponent coreComponent;

  private final DaggerPatentComponent patentComponent;

  /**
   * Private; the only way to get an instance is Builder.build, which has already checked that both
   * inputs are set.
   */
  private DaggerPatentComponent(NetworkModule networkModuleParam,
      CoreComponent coreComponentParam, Object seedInstanceParam) {
    this.patentComponent = this;
    this.coreComponent = coreComponentParam;
    // Runs after coreComponent is assigned; any provider get issued before initialize finishes
    // would hit a null field.
    initialize(networkModuleParam, coreComponentParam, seedInstanceParam);

  }

  public static PatentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the map entry below is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    this.getLocalStorageHelperProvider = new CoreLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreServerErrorHandlerProvider(coreComponentParam);
    // Order matters here: each factory takes providers assigned on earlier lines, so moving a line
    // up would pass a null provider in.
    this.okHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory.create(networkModuleParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.retrofitProvider =
        DoubleCheck.provider(NetworkModule_ProvideRetrofit$patent_productReleaseFactory.create(networkModuleParam, okHttpClientProvider));
    this.patentApiProvider =
        DoubleCheck.provider(NetworkModule_ProvidePatentApi$patent_productReleaseFactory.create(networkModuleParam, retrofitProvider));
    this.getAppSchedulerProvider = new CoreAppSchedulerProvider(coreComponentParam);
    this.patentsRepositoryProvider = PatentsRepository_Factory.create(patentApiProvider, getAppSchedulerProvider);
    this.getResourcesProvider = new CoreResourcesProvider(coreComponentParam);
    this.getAppPreferencesProvider = new CoreAppPreferencesProvider(coreComponentParam);
    this.getAnalyticsSenderProvider = new CoreAnalyticsSenderProvider(coreComponentParam);
    this.patentsVMProvider =
        PatentsVM_Factory.create(patentsRepositoryProvider, getResourcesProvider, getAppPreferencesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    // builder(1) sizes the map for its single entry, PatentsVM; the raw cast lets a Provider of
    // PatentsVM stand where a Provider of ViewModel is expected.
    this.viewModelProvidersMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PatentsVM.class, (Provider) patentsVMProvider).build();
    // Cached, so the activity and all six fragments receive the same ViewModelFactory instance for
    // as long as this component lives.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMapProvider));
  }

  @Override
  public void inject(Object object) {
  }

  /**
   * Each typed inject overload hands the screen to a private helper that sets its fields and
   * returns it.
   */
  @Override
  public void inject(PatentActivity host) {
    injectPatentActivity(host);
  }

  @Override
  public void inject(MainPatentFragment fragment) {
    injectMainPatentFragment(fragment);
  }

  @Override
  public void inject(MainRequisiteInputFragment fragment) {
    injectMainRequisiteInputFragment(fragment);
  }

  @Override
  public void inject(AdditionalRequisiteInputFragment fragment) {
    injectAdditionalRequisiteInputFragment(fragment);
  }

  @Override
  public void inject(AdditionalFieldsSelectorFragment fragment) {
    injectAdditionalFieldsSelectorFragment(fragment);
  }

  @Override
  public void inject(BasePatentDurationFragment fragment) {
    injectBasePatentDurationFragment(fragment);
  }

  @Override
  public void inject(PatentDetailsFragment fragment) {
    injectPatentDetailsFragment(fragment);
  }

  private PatentActivity injectPatentActivity(PatentActivity instance) {
    // A missing AnalyticsSender from the core fails here with a NullPointerException carrying the
    // message, rather than leaving a null field.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainPatentFragment injectMainPatentFragment(MainPatentFragment instance) {
    // The fragments get the same two values as the activity, through the fragment base classes'
    // injectors instead of the activity one.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MainRequisiteInputFragment injectMainRequisiteInputFragment(
      MainRequisiteInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AdditionalRequisiteInputFragment injectAdditionalRequisiteInputFragment(
      AdditionalRequisiteInputFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AdditionalFieldsSelectorFragment injectAdditionalFieldsSelectorFragment(
      AdditionalFieldsSelectorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BasePatentDurationFragment injectBasePatentDurationFragment(
      BasePatentDurationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PatentDetailsFragment injectPatentDetailsFragment(PatentDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters can be called in any order and repeated, the last
   * value wins.
   */
  private static final class Builder extends PatentComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object instance) {
      // A null argument throws at once, so build never sees a null that was passed in explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent component) {
      // Returns itself so plus can be chained before build.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PatentComponent build() {
      // Throws IllegalStateException if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A new NetworkModule is created for every build, so two components never share network
      // module state.
      return new DaggerPatentComponent(new NetworkModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Looks up the core's value on every get without caching, so it returns whatever the
   * CoreComponent returns at that moment.
   */
  private static final class CoreLocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      // A null from the core is turned into a NullPointerException with this message at the point
      // of lookup.
      return Preconditions.checkNotNull(coreComponent.getLocalStorageHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, for the server error handler used by both the OkHttpClient and
   * PatentsVM.
   */
  private static final class CoreServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNull(coreComponent.getServerErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the scheduler provider that PatentsRepository receives alongside the API.
   */
  private static final class CoreAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(coreComponent.getAppSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Resources, preferences and analytics below are needed only by PatentsVM in this graph.
   */
  private static final class CoreResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(coreComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CoreAppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    CoreAppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(coreComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CoreAnalyticsSenderProvider implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    CoreAnalyticsSenderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      // This adapter feeds PatentsVM; the inject methods call the core getter directly instead.
      return Preconditions.checkNotNull(coreComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
