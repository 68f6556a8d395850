/*
 * Wires the web browser screens' dependencies from a CoreComponent plus a NewWalletWebService and
 * a WebModule that the Builder creates itself. initialize builds the provider graph once per
 * component. Core services are fetched from CoreComponent on demand, and the web-view HTTP client
 * and the wallet Retrofit chain are cached with DoubleCheck. Both view model providers go into a
 * class-keyed map behind one shared ViewModelFactory, which the inject methods hand to activities
 * and the fragment together with the analytics sender. Builder.build requires seedInstance and
 * plus to be called first.
 */
package web_browser.di;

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

import kg.o.nurtelecom.network_api.wallet.NewWalletWebService;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.wallet.NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.WalletPreference;

import web_browser.external_web_service.ExternalServiceWebActivity;
import web_browser.external_web_service.ExternalServiceWebBrowserVM;
import web_browser.external_web_service.ExternalServiceWebBrowserVM_Factory;
import web_browser.external_web_service.network.ExternalServiceTokenApi;
import web_browser.external_web_service.repository.ExternalServiceRepository;
import web_browser.external_web_service.repository.ExternalServiceRepository_Factory;
import web_browser.intercept.InterceptedFragment;
import web_browser.intercept.InterceptedWebActivity;
import web_browser.intercept.WebViewVM;
import web_browser.intercept.WebViewVM_Factory;
import web_browser.utils.WebViewResponseCheckerInterceptor;

public final class DaggerWebComponent implements WebComponent {
  private final DaggerWebComponent webComponent = this;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<WebViewResponseCheckerInterceptor> provideWebViewResponseCheckerInterceptorProvider;

  private Provider<OkHttpClient> provideWebViewHttpClientProvider;

  private Provider<ViewModel> bindWebViewVMProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<WebViewVM> webViewVMProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<OkHttpClient> provideNewWalletOkHttpClientProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<Retrofit> provideNewWalletRetrofitProvider;

  private Provider<ExternalServiceTokenApi> provideExternalServiceTokenApiServiceProvider;

  private Provider<ExternalServiceRepository> externalServiceRepositoryProvider;

  private Provider<ExternalServiceWebBrowserVM> externalServiceWebBrowserVMProvider;

  /**
   * Kept besides the provider graph because the analytics sender is read directly from it at each
   * injection, not through a provider field.
   */
  private final CoreComponent coreComponent;

  private DaggerWebComponent(NewWalletWebService newWalletWebServiceParam,
      WebModule webModuleParam, CoreComponent coreComponentParam,
      Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    initialize(newWalletWebServiceParam, webModuleParam, coreComponentParam, seedInstanceParam);
  }

  public static WebComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewWalletWebService newWalletWebServiceParam,
      final WebModule webModuleParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // These CoreComponent adapters do not cache: each get() asks the core component again and
    // throws NullPointerException if it returns null.
    this.getLocalStorageHelperProvider = new CoreComponentLocalStorageHelperProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreComponentServerErrorHandlerProvider(coreComponentParam);
    // Providers are created in dependency order, each factory receiving providers built on earlier
    // lines, so moving a line above one of its inputs would pass null. DoubleCheck makes the
    // interceptor a single instance for this component's lifetime.
    this.provideWebViewResponseCheckerInterceptorProvider = DoubleCheck.provider(WebModule_ProvideWebViewResponseCheckerInterceptorFactory.create(webModuleParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.provideWebViewHttpClientProvider = DoubleCheck.provider(WebModule_ProvideWebViewHttpClientFactory.create(webModuleParam, provideWebViewResponseCheckerInterceptorProvider));
    this.getAppSchedulerProvider = new CoreComponentAppSchedulerProvider(coreComponentParam);
    // Not cached by itself: each get() on this factory builds a new WebViewVM, while the HTTP
    // client comes from the cached provider above.
    this.webViewVMProvider = WebViewVM_Factory.create(provideWebViewHttpClientProvider, getLocalStorageHelperProvider, getAppSchedulerProvider, getServerErrorHandlerProvider);
    // The raw cast lets the WebViewVM provider be stored as a Provider<ViewModel> for the map.
    // Wrapping it in DoubleCheck means the ViewModelFactory gets one WebViewVM per component,
    // unlike ExternalServiceWebBrowserVM below.
    this.bindWebViewVMProvider = DoubleCheck.provider((Provider) webViewVMProvider);
    // The wallet client, the Retrofit built on it and the token API are each cached, so every
    // ExternalServiceRepository from this component shares one Retrofit and one token API.
    this.provideNewWalletOkHttpClientProvider = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletOkHttpClient$network_api_productReleaseFactory.create(newWalletWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getWalletPreferenceProvider = new CoreComponentWalletPreferenceProvider(coreComponentParam);
    Provider<Retrofit> provideNewWalletRetrofitProvider1 = DoubleCheck.provider(NewWalletWebService_ProvideNewWalletRetrofit$network_api_productReleaseFactory.create(newWalletWebServiceParam, provideNewWalletOkHttpClientProvider, getWalletPreferenceProvider));
    this.provideNewWalletRetrofitProvider = provideNewWalletRetrofitProvider1;
    this.provideExternalServiceTokenApiServiceProvider = DoubleCheck.provider(WebModule_ProvideExternalServiceTokenApiService$web_browser_productReleaseFactory.create(webModuleParam, provideNewWalletRetrofitProvider1));
    this.externalServiceRepositoryProvider = ExternalServiceRepository_Factory.create(provideExternalServiceTokenApiServiceProvider, getAppSchedulerProvider);
    // Left uncached, so each get() on this provider builds a new view model backed by a new
    // repository.
    this.externalServiceWebBrowserVMProvider = ExternalServiceWebBrowserVM_Factory.create(externalServiceRepositoryProvider, getServerErrorHandlerProvider);
    // builder(2) sizes the map for exactly the two entries put here, keyed by view model class;
    // any other class has no entry in this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(WebViewVM.class, ((Provider) bindWebViewVMProvider)).put(ExternalServiceWebBrowserVM.class, ((Provider) externalServiceWebBrowserVMProvider)).build();
    // One ViewModelFactory per component, reused by every inject call below.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(Object obj) {
  }

  @Override
  public void inject(ExternalServiceWebActivity activity) {
    injectExternalServiceWebActivity(activity);
  }

  @Override
  public void inject(InterceptedWebActivity activity) {
    injectInterceptedWebActivity(activity);
  }

  @Override
  public void inject(InterceptedFragment fragment) {
    injectInterceptedFragment(fragment);
  }

  /**
   * Both activity injectors set the same cached ViewModelFactory and read the analytics sender
   * from CoreComponent on each call, throwing NullPointerException if it is null.
   */
  private ExternalServiceWebActivity injectExternalServiceWebActivity(
      ExternalServiceWebActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private InterceptedWebActivity injectInterceptedWebActivity(InterceptedWebActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * The fragment gets analytics through SimpleFragment_MembersInjector and the factory through
   * BaseFragment_MembersInjector, with analytics set first, the reverse of the activity injectors.
   */
  private InterceptedFragment injectInterceptedFragment(InterceptedFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs: each setter rejects null immediately, and build throws
   * IllegalStateException if either was never set.
   */
  private static final class Builder extends WebComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public Builder plus(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public WebComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The NewWalletWebService and WebModule are created fresh here, so every built component has
      // its own module instances and its own cached clients.
      return new DaggerWebComponent(new NewWalletWebService(), new WebModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts one CoreComponent getter into a Provider. The three classes below follow the same
   * pattern for the wallet preference, the local storage helper and the server error handler.
   */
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

  private static final class CoreComponentWalletPreferenceProvider implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    CoreComponentWalletPreferenceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public WalletPreference get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
    }
  }

  private static final class CoreComponentLocalStorageHelperProvider implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    CoreComponentLocalStorageHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class CoreComponentServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreComponentServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }
}
