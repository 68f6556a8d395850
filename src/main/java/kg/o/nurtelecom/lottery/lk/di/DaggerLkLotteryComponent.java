/*
 * Wires the LK lottery screen. A CoreComponent supplies local storage, server error handling and
 * schedulers. On top of these it builds an authenticated OkHttp client, a Retrofit instance and
 * the LkLotteryApi, and the API then feeds LkLotteryRepo and LkLotteryVM. The view model is
 * reached only through a ViewModelFactory keyed by view model class, and inject hands that factory
 * to LkLotteryActivity together with the analytics sender. The constructor creates every provider
 * once, in dependency order, and builder() plus build() must first be given a seed instance and a
 * CoreComponent.
 */
package kg.o.nurtelecom.lottery.lk.di;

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

import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryModule;
import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory;
import kg.o.nurtelecom.lottery.lk.network.LkLotteryApi;
import kg.o.nurtelecom.lottery.lk.repository.LkLotteryRepo;
import kg.o.nurtelecom.lottery.lk.repository.LkLotteryRepo_Factory;
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryActivity;
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryVM;
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryVM_Factory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLkLotteryComponent implements LkLotteryComponent {
  private final CoreComponent coreComponent;

  private final DaggerLkLotteryComponent lkLotteryComponent = this;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  /**
   * This and the next two providers are wrapped in DoubleCheck, so within one component the
   * client, the Retrofit instance and the API are each created once and shared by every later get.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitLK$network_api_productReleaseProvider;

  private Provider<LkLotteryApi> provideLkLotteryApi$lk_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  /**
   * This provider is not wrapped in DoubleCheck here, while the API it draws on stays shared.
   */
  private Provider<LkLotteryRepo> lkLotteryRepoProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<LkLotteryVM> lkLotteryVMProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerLkLotteryComponent(LkLotteryModule lkLotteryModuleParam,
      MoyOWebservice moyOWebserviceParam, CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    initialize(lkLotteryModuleParam, moyOWebserviceParam, coreComponentParam, seedInstanceParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LkLotteryModule lkLotteryModuleParam,
      final MoyOWebservice moyOWebserviceParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // The order matters. Each factory receives provider objects when it is created, so every field
    // must be assigned before it is passed on; a field not yet assigned would be captured as null.
    this.getLocalStorageHelperProvider = new CoreLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreServerErrorHandlerProvider(coreComponentParam);
    this.provideOkHttpClientAuthenticated$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideRetrofitLK$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClientAuthenticated$network_api_productReleaseProvider));
    this.provideLkLotteryApi$lk_productReleaseProvider = DoubleCheck.provider(LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory.create(lkLotteryModuleParam, provideRetrofitLK$network_api_productReleaseProvider));
    this.getAppSchedulerProvider = new CoreAppSchedulerProvider(coreComponentParam);
    this.lkLotteryRepoProvider = LkLotteryRepo_Factory.create(provideLkLotteryApi$lk_productReleaseProvider, getAppSchedulerProvider);
    this.lkLotteryVMProvider = LkLotteryVM_Factory.create(lkLotteryRepoProvider, getServerErrorHandlerProvider);
    // This builds a map with one entry. The raw Provider cast lets the LkLotteryVM provider stand
    // as a Provider<ViewModel> value.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LkLotteryVM.class, ((Provider) lkLotteryVMProvider)).build();
    // The factory is cached, so every activity injected by this component gets the same factory
    // and the same map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(LkLotteryActivity lkLotteryActivity) {
    injectLkLotteryActivity(lkLotteryActivity);
  }

  @Override
  public void inject(Object baseLotteryActivity) {
  }

  private LkLotteryActivity injectLkLotteryActivity(LkLotteryActivity instance) {
    // The factory comes from its cached provider, while the analytics sender is fetched from
    // CoreComponent on each call and throws if it is null.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
        coreComponent.getAnalyticsSender()));
    return instance;
  }

  private static final class Builder extends LkLotteryComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public LkLotteryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build creates a new LkLotteryModule and MoyOWebservice, so each component holds its
      // own cached client, Retrofit and API.
      return new DaggerLkLotteryComponent(new LkLotteryModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }

  /**
   * Forwards each get to CoreComponent without caching and rejects a null result. The two provider
   * classes below do the same for their own types.
   */
  private static final class CoreLocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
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

  /**
   * This is the only way to obtain a component, because the constructor and the Builder class are
   * private.
   */
  public static LkLotteryComponent.Builder builder() {
    return new Builder();
  }
}
