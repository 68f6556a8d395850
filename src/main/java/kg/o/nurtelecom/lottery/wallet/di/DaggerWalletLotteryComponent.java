/*
 * Dagger component that wires the wallet lottery screen. It borrows storage, error handling,
 * scheduling and analytics from a CoreComponent, builds an authenticated OkHttp client, Retrofit
 * and WalletLotteryApi from MoyOWebservice and WalletLotteryModule, and exposes WalletLotteryVM
 * through a ViewModelFactory. The Builder requires a seed instance and a CoreComponent before
 * build(), which creates the module objects itself. The constructor runs initialize once to create
 * the provider graph, and inject(WalletLotteryActivity) then fills the activity's factory and
 * analytics fields from it.
 */
package kg.o.nurtelecom.lottery.wallet.di;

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

import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule;
import kg.o.nurtelecom.lottery.wallet.di.provider.WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory;
import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo;
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo_Factory;
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity;
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryVM;
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryVM_Factory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerWalletLotteryComponent implements WalletLotteryComponent {
  private final DaggerWalletLotteryComponent walletLotteryComponent = this;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<WalletLotteryApi> walletLotteryApiProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<WalletLotteryRepo> walletLotteryRepoProvider;

  private Provider<WalletLotteryVM> walletLotteryVMProvider;

  /**
   * Map from view model class to provider that ViewModelFactory consults; it holds a single entry,
   * for WalletLotteryVM.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept after initialize because each activity injection reads the analytics sender directly from
   * it.
   */
  private final CoreComponent coreComponent;

  private DaggerWalletLotteryComponent(WalletLotteryModule walletLotteryModuleParam,
      MoyOWebservice moyOWebserviceParam, CoreComponent coreComponentParam, Object activityParam) {
    this.coreComponent = coreComponentParam;
    initialize(walletLotteryModuleParam, moyOWebserviceParam, coreComponentParam, activityParam);
  }

  public static WalletLotteryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, since each create call receives fields assigned on
   * earlier lines; reordering would pass null providers. DoubleCheck makes the client, Retrofit,
   * API and ViewModelFactory once per component, while the repository and view model factories
   * build a new object on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WalletLotteryModule walletLotteryModuleParam,
      final MoyOWebservice moyOWebserviceParam, final CoreComponent coreComponentParam,
      final Object activityParam) {
    this.getLocalStorageHelperProvider = new LocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponentParam);
    this.okHttpClientProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory.create(moyOWebserviceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.retrofitProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory.create(moyOWebserviceParam, okHttpClientProvider));
    this.walletLotteryApiProvider = DoubleCheck.provider(WalletLotteryModule_ProvideWalletLotteryApi$wallet_productReleaseFactory.create(walletLotteryModuleParam, retrofitProvider));
    this.getAppSchedulerProvider = new AppSchedulerProvider(coreComponentParam);
    this.walletLotteryRepoProvider = WalletLotteryRepo_Factory.create(walletLotteryApiProvider, getAppSchedulerProvider);
    this.walletLotteryVMProvider = WalletLotteryVM_Factory.create(walletLotteryRepoProvider, getServerErrorHandlerProvider);
    // The raw Provider cast lets the WalletLotteryVM provider sit in a map typed by ViewModel; the
    // builder is sized for one entry.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(WalletLotteryVM.class, ((Provider) walletLotteryVMProvider)).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(WalletLotteryActivity activity) {
    injectWalletLotteryActivity(activity);
  }

  @Override
  public void inject(Object object) {
  }

  /**
   * Sets the two BaseActivity members: the component-wide ViewModelFactory and the analytics
   * sender, which throws if the core component returns null.
   */
  private WalletLotteryActivity injectWalletLotteryActivity(WalletLotteryActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null arguments at once, and build()
   * throws if either input was never supplied.
   */
  private static final class Builder extends WalletLotteryComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    @Override
    public void seedInstance(Object instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public WalletLotteryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A fresh WalletLotteryModule and MoyOWebservice are created on every build, so separately
      // built components do not share their once-per-component client, Retrofit or API.
      return new DaggerWalletLotteryComponent(new WalletLotteryModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts a CoreComponent getter to Provider form; each get() calls the getter again and checks
   * the result for null.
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
   * This one handler provider feeds both the OkHttp client factory and the view model's field
   * injection.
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
   * Supplies the schedulers given to WalletLotteryRepo. It is not cached, so each repository build
   * queries CoreComponent again.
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
}
