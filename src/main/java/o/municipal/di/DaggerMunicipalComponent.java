/*
 * Builds and holds the object graph for the municipal screens. Services exposed by a CoreComponent
 * become providers, and these are chained through the MunicipalWebService module into an
 * OkHttpClient, a Retrofit and a MunicipalServicesApi, then into MunicipalRepository, two view
 * models and one ViewModelFactory. The Builder needs both seedInstance and plus before build.
 * build creates a fresh MunicipalWebService module, and the constructor runs initialize once to
 * wire every provider. Afterwards the inject overloads for two activity and two fragment types
 * push the shared ViewModelFactory and the core AnalyticsSender into them, while the Object
 * overload leaves its argument untouched.
 */
package o.municipal.di;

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

import o.municipal.network.MunicipalWebService;
import o.municipal.network.MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory;
import o.municipal.network.api.MunicipalServicesApi;
import o.municipal.repo.MunicipalRepository;
import o.municipal.repo.MunicipalRepository_Factory;
import o.municipal.ui.add_municipal.AddMunicipalActivity;
import o.municipal.ui.add_municipal.AddMunicipalServiceVM;
import o.municipal.ui.add_municipal.AddMunicipalServiceVM_Factory;
import o.municipal.ui.municipal_details.MunicipalDetailsActivity;
import o.municipal.ui.municipal_details.MunicipalInfoVM;
import o.municipal.ui.municipal_details.MunicipalInfoVM_Factory;
import o.municipal.ui.municipal_details.fragments.MunicipalDetailFragment;
import o.municipal.ui.municipal_details.fragments.SendGazInfoFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.database.wallet.AppDatabase;

public final class DaggerMunicipalComponent implements MunicipalComponent {
  private final DaggerMunicipalComponent municipalComponent = this;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<Context> getContextProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every consumer of this component shares one API
   * instance.
   */
  private Provider<MunicipalServicesApi> provideMunicipalsApi$municipal_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<AppDatabase> getAppDatabaseProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no repository; each view-model creation
   * calls this provider's get() again.
   */
  private Provider<MunicipalRepository> municipalRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<MunicipalInfoVM> municipalInfoVMProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AddMunicipalServiceVM> addMunicipalServiceVMProvider;

  /**
   * Keyed by view-model class with unscoped providers as values, so ViewModelFactory can ask for
   * MunicipalInfoVM or AddMunicipalServiceVM by class and get a fresh call each time.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped with DoubleCheck, so all four injected screens of one component receive the same
   * factory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the module for a new Retrofit. In this class
   * only the scoped API provider reads it, so it is built once per component.
   */
  private Provider<Retrofit> provideRetrofitForMunicipals$municipal_productReleaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<OkHttpClient> provideOkHttpClientForMunicipals$municipal_productReleaseProvider;

  /**
   * Kept after initialize because the inject methods ask it for the AnalyticsSender directly
   * instead of going through getAnalyticsSenderProvider.
   */
  private final CoreComponent coreComponent;

  /**
   * Only Builder.build calls this, after both required builder values have been checked.
   */
  private DaggerMunicipalComponent(
      MunicipalWebService municipalWebServiceParam,
      CoreComponent coreComponentParam,
      Object objectParam) {
    this.coreComponent = coreComponentParam;
    initialize(municipalWebServiceParam, coreComponentParam, objectParam);
  }

  public static MunicipalComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call captures the current value of the provider fields it
   * is given. For example, the OkHttp factory at 110 reads getLocalStorageHelperProvider, which
   * must already be set at 105, or the factory would hold null and fail on its first get().
   * Nothing is actually built here; every object is made lazily on the first get().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final MunicipalWebService municipalWebServiceParam,
      final CoreComponent coreComponentParam,
      final Object objectParam) {

    this.getLocalStorageHelperProvider =
        new CoreComponentLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider =
        new CoreComponentServerErrorHandlerProvider(coreComponentParam);

    // DoubleCheck keeps the first client produced and returns it on later get() calls from any
    // thread.
    this.provideOkHttpClientForMunicipals$municipal_productReleaseProvider =
        DoubleCheck.provider(
            MunicipalWebService_ProvideOkHttpClientForMunicipals$municipal_productReleaseFactory.create(
                municipalWebServiceParam,
                getLocalStorageHelperProvider,
                getServerErrorHandlerProvider));

    this.getContextProvider = new CoreComponentContextProvider(coreComponentParam);

    this.provideRetrofitForMunicipals$municipal_productReleaseProvider =
        MunicipalWebService_ProvideRetrofitForMunicipals$municipal_productReleaseFactory.create(
            municipalWebServiceParam,
            provideOkHttpClientForMunicipals$municipal_productReleaseProvider,
            getContextProvider);

    this.provideMunicipalsApi$municipal_productReleaseProvider =
        DoubleCheck.provider(
            MunicipalWebService_ProvideMunicipalsApi$municipal_productReleaseFactory.create(
                municipalWebServiceParam,
                provideRetrofitForMunicipals$municipal_productReleaseProvider));

    this.getAppSchedulerProvider = new CoreComponentAppSchedulerProvider(coreComponentParam);

    this.getAppDatabaseProvider = new CoreComponentAppDatabaseProvider(coreComponentParam);

    this.municipalRepositoryProvider =
        MunicipalRepository_Factory.create(
            provideMunicipalsApi$municipal_productReleaseProvider, getAppSchedulerProvider,
            getAppDatabaseProvider);

    this.getResourcesProvider = new CoreComponentResourcesProvider(coreComponentParam);

    this.municipalInfoVMProvider =
        MunicipalInfoVM_Factory.create(
            municipalRepositoryProvider,
            getResourcesProvider,
            getServerErrorHandlerProvider);

    this.getAnalyticsSenderProvider = new CoreComponentAnalyticsSenderProvider(coreComponentParam);

    this.addMunicipalServiceVMProvider =
        AddMunicipalServiceVM_Factory.create(
            municipalRepositoryProvider,
            getResourcesProvider,
            getAnalyticsSenderProvider,
            getServerErrorHandlerProvider);

    // builder(2) is sized for exactly the two puts below. The raw Provider casts are needed
    // because Java generics are invariant: Provider<MunicipalInfoVM> is not a Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(MunicipalInfoVM.class, (Provider) municipalInfoVMProvider)
            .put(AddMunicipalServiceVM.class, (Provider) addMunicipalServiceVMProvider)
            .build();

    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(
            mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Overloads are chosen by static type, so a screen passed through a reference typed Object lands
   * here and receives no fields.
   */
  @Override
  public void inject(Object injects) {}

  @Override
  public void inject(MunicipalDetailsActivity activiy) {
    injectMunicipalDetailsActivity(activiy);
  }

  @Override
  public void inject(AddMunicipalActivity activiy) {
    injectAddMunicipalActivity(activiy);
  }

  @Override
  public void inject(MunicipalDetailFragment fragment) {
    injectMunicipalDetailFragment(fragment);
  }

  @Override
  public void inject(SendGazInfoFragment fragment) {
    injectSendGazInfoFragment(fragment);
  }

  private MunicipalDetailsActivity injectMunicipalDetailsActivity(
      MunicipalDetailsActivity instance) {
    // The same ViewModelFactory instance comes back on every call. The analytics sender is fetched
    // anew from the core component, and a null result throws NullPointerException.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(
        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private AddMunicipalActivity injectAddMunicipalActivity(AddMunicipalActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(
        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private MunicipalDetailFragment injectMunicipalDetailFragment(MunicipalDetailFragment instance) {
    // Fragments receive analytics through the SimpleFragment injector and the factory through the
    // BaseFragment injector, in that order; activities do the reverse.
    SimpleFragment_MembersInjector.injectAnalytics(
        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SendGazInfoFragment injectSendGazInfoFragment(SendGazInfoFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(
        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * seedInstance returns nothing and cannot be chained, while plus returns the builder. A null
   * passed to either setter throws NullPointerException at once, and a setter never called makes
   * build throw IllegalStateException.
   */
  private static final class Builder extends MunicipalComponent.Builder {
    private Object objectParam;

    private CoreComponent coreComponent;

    private Builder() {}

    @Override
    public void seedInstance(Object objectParam) {
      this.objectParam = Preconditions.<Object>checkNotNull(objectParam);
    }

    @Override
    public Builder plus(CoreComponent core) {
      this.coreComponent = Preconditions.<CoreComponent>checkNotNull(core);
      return this;
    }

    @Override
    public MunicipalComponent build() {
      Preconditions.checkBuilderRequirement(objectParam, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerMunicipalComponent(
          new MunicipalWebService(), coreComponent, objectParam);
    }
  }

  /**
   * Adapts one CoreComponent getter to a Provider. It queries the core component on every get()
   * with no caching and rejects a null result with NullPointerException. The six other
   * CoreComponent adapters below follow the same pattern.
   */
  private static final class CoreComponentLocalStorageHelperProvider
      implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreComponentLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class CoreComponentServerErrorHandlerProvider
      implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreComponentServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      // Three consumers share this adapter: the OkHttp factory and both view models.
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class CoreComponentContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreComponentContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // Only the Retrofit factory reads the Context.
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  private static final class CoreComponentAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreComponentAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class CoreComponentAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    CoreComponentAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppDatabase());
    }
  }

  private static final class CoreComponentResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreComponentResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  private static final class CoreComponentAnalyticsSenderProvider
      implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    CoreComponentAnalyticsSenderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      // Only AddMunicipalServiceVM reads through this adapter; the inject methods call
      // coreComponent.getAnalyticsSender() themselves.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }
}
