/*
 * Wires the dependency graph for the fines screens. Values owned by CoreComponent are exposed as
 * providers, and MoyOWebservice and FinesModule add OkHttp clients, Retrofit instances, the
 * traffic and manual fines APIs and a scheduler; these feed two repositories and five view models.
 * The view-model providers are collected into a class-keyed map behind a single ViewModelFactory,
 * which each of the four activity injectors places into its activity together with the core
 * AnalyticsSender. The Builder requires a seed object and a CoreComponent before the component is
 * constructed, and the constructor fills every provider field before any inject call can run.
 */
package fines.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import core.utils.AppSchedulerProvider;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.ManualFineRepository_Factory;
import fines.domain.repository.TrafficFineRepository;
import fines.domain.repository.TrafficFineRepository_Factory;
import fines.ui.BillsEventVM;
import fines.ui.BillsEventVM_Factory;
import fines.ui.add_car.AddCarActivity;
import fines.ui.add_car.AddCarVM;
import fines.ui.add_car.AddCarVM_Factory;
import fines.ui.car_details.CarDetailsActivity;
import fines.ui.car_details.CarInfoVM;
import fines.ui.car_details.CarInfoVM_Factory;
import fines.ui.car_details.ManualFineVM;
import fines.ui.car_details.ManualFineVM_Factory;
import fines.ui.car_details.ManualFinesActivity;
import fines.ui.fine_payment.FinePaymentActivity;
import fines.ui.fine_payment.TrafficFinePaymentVM;
import fines.ui.fine_payment.TrafficFinePaymentVM_Factory;

import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi;
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class DaggerFinesComponent implements FinesComponent {
  /**
   * Kept as a field because the activity injectors call coreComponent.getAnalyticsSender()
   * directly instead of going through getAnalyticsSenderProvider.
   */
  private final CoreComponent coreComponent;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  private Provider<Context> getContextProvider;

  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider;

  private Provider<TrafficFinesApi> provideTrafficFinesApi$network_api_productReleaseProvider;

  /**
   * FinesModule's scheduler, cached per component; the traffic repository takes this one, while
   * the manual-fine repository takes getAppSchedulerProvider from CoreComponent.
   */
  private Provider<AppSchedulerProvider> provideAppSchedulerProvider$fines_productReleaseProvider;

  private Provider<TrafficFineRepository> trafficFineRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<AddCarVM> addCarVMProvider;

  private Provider<CarInfoVM> carInfoVMProvider;

  private Provider<ManualFinesApi> provideManualFinesApiService$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitForManualFines$network_api_productReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpManualFines$network_api_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<ManualFineRepository> manualFineRepositoryProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<ManualFineVM> manualFineVMProvider;

  private Provider<TrafficFinePaymentVM> trafficFinePaymentVMProvider;

  private Provider<BillsEventVM> billsEventVMProvider;

  /**
   * Class-keyed map of the five view-model providers; it is the only argument passed to
   * ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so every activity this component injects receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final DaggerFinesComponent finesComponent = this;

  private DaggerFinesComponent(FinesModule finesModuleParam,
      MoyOWebservice moyOWebserviceParam, CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;

    // All provider fields are filled in initialize, so the component is usable as soon as the
    // constructor returns.
    initialize(finesModuleParam, moyOWebserviceParam, coreComponentParam, seedInstanceParam);

  }

  public static FinesComponent.Builder builder() {
    return new DaggerFinesComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FinesModule finesModuleParam,
      final MoyOWebservice moyOWebserviceParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {

    // Order matters here: each factory captures the current value of the provider fields it is
    // given, so a provider must be assigned before the line that passes it on; passing one still
    // unassigned would hand the factory null.
    this.getLocalStorageHelperProvider = new GetLocalStorageHelper(coreComponentParam);
    this.getServerErrorHandlerProvider = new GetServerErrorHandler(coreComponentParam);
    // DoubleCheck creates the client on the first get and returns that same instance afterwards
    // for this component.
    this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getContextProvider = new GetContext(coreComponentParam);
    // The traffic API chain runs authenticated OkHttp client, then Retrofit built from it and the
    // core Context, then TrafficFinesApi, each cached once per component.
    this.provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClientAuthenticated$network_api_productReleaseProvider, getContextProvider));
    this.provideTrafficFinesApi$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory.create(moyOWebserviceParam, provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider));
    this.provideAppSchedulerProvider$fines_productReleaseProvider = DoubleCheck.provider(FinesModule_ProvideAppSchedulerProvider$fines_productReleaseFactory.create(finesModuleParam));
    // The repository provider has no DoubleCheck, so each get builds a new TrafficFineRepository
    // from the cached API and scheduler.
    this.trafficFineRepositoryProvider = TrafficFineRepository_Factory.create(provideTrafficFinesApi$network_api_productReleaseProvider, provideAppSchedulerProvider$fines_productReleaseProvider);
    this.getResourcesProvider = new GetResources(coreComponentParam);
    this.getAnalyticsSenderProvider = new GetAnalyticsSender(coreComponentParam);
    // View-model providers are plain factories too; AddCarVM additionally receives the analytics
    // sender, which CarInfoVM and TrafficFinePaymentVM do not.
    this.addCarVMProvider = AddCarVM_Factory.create(trafficFineRepositoryProvider, getResourcesProvider, getAnalyticsSenderProvider, getServerErrorHandlerProvider);
    this.carInfoVMProvider = CarInfoVM_Factory.create(trafficFineRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The assignment nested in the argument sets the manual-fines OkHttp provider field before the
    // Retrofit factory receives it; this client takes the same storage helper and error handler as
    // the authenticated one but is a separate cached instance.
    this.provideRetrofitForManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpManualFines$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider)), getContextProvider));
    this.provideManualFinesApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory.create(moyOWebserviceParam, provideRetrofitForManualFines$network_api_productReleaseProvider));
    this.getAppSchedulerProvider = new GetAppSchedulerProvider(coreComponentParam);
    this.getAppPreferencesProvider = new GetAppPreferences(coreComponentParam);
    // Unlike the traffic repository, this one uses the core SchedulerProvider and AppPreferences
    // rather than the FinesModule scheduler.
    this.manualFineRepositoryProvider = ManualFineRepository_Factory.create(provideManualFinesApiService$network_api_productReleaseProvider, getAppSchedulerProvider, getAppPreferencesProvider);
    this.getWalletPreferenceProvider = new GetWalletPreference(coreComponentParam);
    this.manualFineVMProvider = ManualFineVM_Factory.create(manualFineRepositoryProvider, getWalletPreferenceProvider, getServerErrorHandlerProvider);
    this.trafficFinePaymentVMProvider = TrafficFinePaymentVM_Factory.create(trafficFineRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    this.billsEventVMProvider = BillsEventVM_Factory.create(getServerErrorHandlerProvider);
    // The map field is also assigned inline. builder(5) sizes it for the five entries put below,
    // and the raw Provider casts let each typed provider sit under Provider<ViewModel>. For
    // example, the key ManualFineVM.class maps to manualFineVMProvider, which builds a
    // ManualFineVM from the manual-fine repository, the wallet preference and the error handler.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builder(5).put(AddCarVM.class, (Provider) addCarVMProvider)
        .put(CarInfoVM.class, (Provider) carInfoVMProvider)
        .put(ManualFineVM.class, (Provider) manualFineVMProvider)
        .put(TrafficFinePaymentVM.class, (Provider) trafficFinePaymentVMProvider)
        .put(BillsEventVM.class, (Provider) billsEventVMProvider)
        .build()));
  }

  @Override
  public void inject(Object fragment) {
  }

  /**
   * Each typed inject overload forwards to a private injector that fills the activity's members in
   * place.
   */
  @Override
  public void inject(CarDetailsActivity fragment) {
    injectCarDetailsActivity(fragment);
  }

  @Override
  public void inject(FinePaymentActivity fragment) {
    injectFinePaymentActivity(fragment);
  }

  @Override
  public void inject(AddCarActivity activity) {
    injectAddCarActivity(activity);
  }

  @Override
  public void inject(ManualFinesActivity activity) {
    injectManualFinesActivity(activity);
  }

  /**
   * Sets the two members every activity here receives: the shared ViewModelFactory and the
   * AnalyticsSender; checkNotNullFromComponent throws a NullPointerException if CoreComponent
   * returns null. The returned instance is the same object passed in.
   */
  private CarDetailsActivity injectCarDetailsActivity(CarDetailsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private FinePaymentActivity injectFinePaymentActivity(FinePaymentActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ManualFinesActivity injectManualFinesActivity(ManualFinesActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Collects the two required inputs; build supplies new FinesModule and MoyOWebservice instances
   * itself, so callers cannot pass their own.
   */
  private static final class Builder extends FinesComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      // checkNotNull rejects a null seed immediately instead of deferring the failure to build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerFinesComponent.Builder plus(CoreComponent component) {
      // Returns the builder so plus can be chained before build.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FinesComponent build() {
      // checkBuilderRequirement throws IllegalStateException if seedInstance or plus was never
      // called.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerFinesComponent(new FinesModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts a CoreComponent getter to Provider. get calls the core component each time with no
   * caching of its own, and checkNotNullFromComponent throws a NullPointerException on a null
   * result; the seven classes below follow the same pattern.
   */
  private static final class GetLocalStorageHelper implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    GetLocalStorageHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  /**
   * Shared by both OkHttp clients and all five view models.
   */
  private static final class GetServerErrorHandler implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    GetServerErrorHandler(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  /**
   * Used by both Retrofit factories.
   */
  private static final class GetContext implements Provider<Context> {
    private final CoreComponent coreComponent;

    GetContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  /**
   * Feeds AddCarVM, CarInfoVM and TrafficFinePaymentVM.
   */
  private static final class GetResources implements Provider<Resources> {
    private final CoreComponent coreComponent;

    GetResources(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  /**
   * Only AddCarVM takes analytics through this provider; the activity injectors read the sender
   * straight from coreComponent.
   */
  private static final class GetAnalyticsSender implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    GetAnalyticsSender(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }

  /**
   * Typed as SchedulerProvider, separate from the AppSchedulerProvider binding from FinesModule;
   * only the manual-fine repository uses it.
   */
  private static final class GetAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    GetAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  /**
   * Used only by the manual-fine repository.
   */
  private static final class GetAppPreferences implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    GetAppPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Used only by ManualFineVM.
   */
  private static final class GetWalletPreference implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    GetWalletPreference(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public WalletPreference get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
    }
  }
}
