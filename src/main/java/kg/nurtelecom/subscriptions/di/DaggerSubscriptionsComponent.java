/*
 * Assembles the objects used by the subscription screens. It takes shared services from a
 * CoreComponent and chains an OkHttp client into Retrofit and then SubscriptionApi. That API feeds
 * SubscriptionRepository, which in turn feeds SubscriptionsViewModel. A ViewModelFactory, backed
 * by a map, hands out that view model. The Builder needs a seed instance and a CoreComponent
 * before build creates a fresh SubscriptionsWebService and the component. Each provider field is
 * set once in initialize, and each inject method later fills one screen with the shared factory
 * and the core component's analytics sender.
 */
package kg.nurtelecom.subscriptions.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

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

import kg.nurtelecom.subscriptions.domain.SubscriptionRepository;
import kg.nurtelecom.subscriptions.domain.SubscriptionRepository_Factory;
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService;
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory;
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory;
import kg.nurtelecom.subscriptions.network.SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory;
import kg.nurtelecom.subscriptions.network.api.SubscriptionApi;
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity;
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel;
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel_Factory;
import kg.nurtelecom.subscriptions.ui.confirmation.SubscriptionConfirmationFragment;
import kg.nurtelecom.subscriptions.ui.details.SubscriptionDetailsFragment;
import kg.nurtelecom.subscriptions.ui.edit.PaymentSourceConfirmationFragment;
import kg.nurtelecom.subscriptions.ui.edit.SubscriptionEditFragment;
import kg.nurtelecom.subscriptions.ui.main.MainSubscriptionsFragment;
import kg.nurtelecom.subscriptions.ui.navigator.SubscriptionNavigatorFragment;
import kg.nurtelecom.subscriptions.ui.otp.OtpConfirmationFragment;
import kg.nurtelecom.subscriptions.ui.result.FailedResultFragment;
import kg.nurtelecom.subscriptions.ui.result.SucceedResultFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

/**
 * The warnings are suppressed for the raw Provider cast made when the view model map is built in
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubscriptionsComponent implements SubscriptionsComponent {
  // The core component is held so the inject methods can read the analytics sender directly at
  // injection time; that sender is not wrapped in a provider field.
  private final CoreComponent coreComponent;

  private final DaggerSubscriptionsComponent subscriptionsComponent = this;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  // This holds a single cached client per component, because it is wrapped in DoubleCheck in
  // initialize.
  private Provider<OkHttpClient> provideCardIssuanceOkHttpClient$subscriptions_productReleaseProvider;

  private Provider<WalletPreference> getWalletPreferenceProvider;

  private Provider<Retrofit> provideRetrofit$subscriptions_productReleaseProvider;

  private Provider<SubscriptionApi> provideSubscriptionApi$subscriptions_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

  // The map has one key, SubscriptionsViewModel.class, so the factory can only create that view
  // model type.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The core component is stored before initialize runs, because the inject methods read it later.
  private DaggerSubscriptionsComponent(SubscriptionsWebService subscriptionsWebServiceParam,
      CoreComponent coreComponentParam, Object arg) {
    this.coreComponent = coreComponentParam;
    initialize(subscriptionsWebServiceParam, coreComponentParam, arg);
  }

  public static SubscriptionsComponent.Builder builder() {
    return new Builder();
  }

  // The order of assignments matters because each create call captures the provider objects it is
  // given at that moment. If a dependency's field were assigned after its consumer's factory, the
  // factory would capture null and fail on first get.
  @SuppressWarnings("unchecked")
  private void initialize(final SubscriptionsWebService subscriptionsWebServiceParam,
      final CoreComponent coreComponentParam, final Object arg) {
    // These adapters do no caching; every get asks the core component again.
    this.getLocalStorageHelperProvider = new core_di_CoreComponent_getLocalStorageHelper(coreComponentParam);
    this.getServerErrorHandlerProvider = new core_di_CoreComponent_getServerErrorHandler(coreComponentParam);
    // DoubleCheck makes the first get build the client from the storage helper and error handler;
    // every later get returns that same instance.
    this.provideCardIssuanceOkHttpClient$subscriptions_productReleaseProvider = DoubleCheck.provider(SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory.create(subscriptionsWebServiceParam, getLocalStorageHelperProvider, getServerErrorHandlerProvider));
    this.getWalletPreferenceProvider = new core_di_CoreComponent_getWalletPreference(coreComponentParam);
    // Retrofit is cached too and is built from the cached client plus the wallet preference, so
    // all API calls share one client.
    this.provideRetrofit$subscriptions_productReleaseProvider = DoubleCheck.provider(SubscriptionsWebService_ProvideRetrofit$subscriptions_productReleaseFactory.create(subscriptionsWebServiceParam, provideCardIssuanceOkHttpClient$subscriptions_productReleaseProvider, getWalletPreferenceProvider));
    // There is one cached SubscriptionApi per component, created from the shared Retrofit.
    this.provideSubscriptionApi$subscriptions_productReleaseProvider = DoubleCheck.provider(SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory.create(subscriptionsWebServiceParam, provideRetrofit$subscriptions_productReleaseProvider));
    this.getAppSchedulerProvider = new core_di_CoreComponent_getAppSchedulerProvider(coreComponentParam);
    this.getGsonProvider = new core_di_CoreComponent_getGson(coreComponentParam);
    // The repository is not wrapped in DoubleCheck, so each get builds a new repository. Every
    // repository still uses the one cached SubscriptionApi.
    this.subscriptionRepositoryProvider = SubscriptionRepository_Factory.create(provideSubscriptionApi$subscriptions_productReleaseProvider, getAppSchedulerProvider, getGsonProvider);
    this.getAppPreferencesProvider = new core_di_CoreComponent_getAppPreferences(coreComponentParam);
    // The view model is also unscoped: each get yields a new view model with its own new
    // repository.
    this.subscriptionsViewModelProvider = SubscriptionsViewModel_Factory.create(subscriptionRepositoryProvider, getAppPreferencesProvider, getServerErrorHandlerProvider);
    // builder(1) sizes the map for its single entry. The raw cast is needed because Java generics
    // will not accept a Provider<SubscriptionsViewModel> where a Provider<ViewModel> is expected.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SubscriptionsViewModel.class, ((Provider) subscriptionsViewModelProvider)).build();
    // Caching the factory means every activity and fragment injected by this component receives
    // the same ViewModelFactory instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(Object app) {
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    injectSubscriptionActivity(activity);
  }

  @Override
  public void inject(SubscriptionDetailsFragment fragment) {
    injectSubscriptionDetailsFragment(fragment);
  }

  @Override
  public void inject(MainSubscriptionsFragment fragment) {
    injectMainSubscriptionsFragment(fragment);
  }

  @Override
  public void inject(SubscriptionNavigatorFragment fragment) {
    injectSubscriptionNavigatorFragment(fragment);
  }

  @Override
  public void inject(SubscriptionConfirmationFragment fragment) {
    injectSubscriptionConfirmationFragment(fragment);
  }

  @Override
  public void inject(SubscriptionEditFragment fragment) {
    injectSubscriptionEditFragment(fragment);
  }

  @Override
  public void inject(OtpConfirmationFragment fragment) {
    injectOtpConfirmationFragment(fragment);
  }

  @Override
  public void inject(SucceedResultFragment fragment) {
    injectSucceedResultFragment(fragment);
  }

  @Override
  public void inject(FailedResultFragment fragment) {
    injectFailedResultFragment(fragment);
  }

  @Override
  public void inject(PaymentSourceConfirmationFragment fragment) {
    injectPaymentSourceConfirmationFragment(fragment);
  }

  // The activity gets both members through BaseActivity's injector. checkNotNullFromComponent
  // throws if the core component hands back a null analytics sender.
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  // Every fragment follows the same two steps: analytics through SimpleFragment's injector, then
  // the shared factory through BaseFragment's injector. Both are set on the same instance, which
  // is returned unchanged.
  private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(
      SubscriptionDetailsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MainSubscriptionsFragment injectMainSubscriptionsFragment(
      MainSubscriptionsFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SubscriptionNavigatorFragment injectSubscriptionNavigatorFragment(
      SubscriptionNavigatorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SubscriptionConfirmationFragment injectSubscriptionConfirmationFragment(
      SubscriptionConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Here, as in every fragment injector, viewModelFactoryProvider.get() returns the cached factory
  // rather than building a new one.
  private SubscriptionEditFragment injectSubscriptionEditFragment(SubscriptionEditFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OtpConfirmationFragment injectOtpConfirmationFragment(OtpConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SucceedResultFragment injectSucceedResultFragment(SucceedResultFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FailedResultFragment injectFailedResultFragment(FailedResultFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // This injector matches the others. Adding a new screen needs a matching inject override that
  // calls a method like this one.
  private PaymentSourceConfirmationFragment injectPaymentSourceConfirmationFragment(
      PaymentSourceConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Both fields stay null until their setters run, and build refuses to proceed while either is
  // missing.
  private static final class Builder extends SubscriptionsComponent.Builder {
    private CoreComponent coreComponent;

    private Object seedInstance;

    /**
     * A null seed is rejected at once with a NullPointerException rather than at build time.
     */
    @Override
    public void seedInstance(Object instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(CoreComponent coreComponentParam) {
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public SubscriptionsComponent build() {
      // If either requirement was never set, checkBuilderRequirement throws IllegalStateException
      // naming the missing type. The seed is checked first.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build creates a new SubscriptionsWebService, so separately built components share no
      // web service, client or Retrofit instance.
      return new DaggerSubscriptionsComponent(new SubscriptionsWebService(), coreComponent, seedInstance);
    }
  }

  // Adapters like this one turn a core component getter into a Provider so the factories in
  // initialize can take it as a dependency.
  private static final class core_di_CoreComponent_getLocalStorageHelper implements Provider<LocalStorageHelper> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getLocalStorageHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocalStorageHelper get() {
      // The value is fetched and null-checked on every call, so a null from the core component
      // surfaces only when a consumer first asks for it.
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocalStorageHelper());
    }
  }

  private static final class core_di_CoreComponent_getServerErrorHandler implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getServerErrorHandler(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      // The same error handler source feeds both the HTTP client and the view model factory in
      // initialize.
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class core_di_CoreComponent_getWalletPreference implements Provider<WalletPreference> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getWalletPreference(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public WalletPreference get() {
      // The wallet preference is read only when the cached Retrofit is first built, so later
      // changes in the core component do not reach it.
      return Preconditions.checkNotNullFromComponent(coreComponent.getWalletPreference());
    }
  }

  private static final class core_di_CoreComponent_getAppSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAppSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      // This is read each time a new repository is created, because the repository provider is
      // unscoped.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class core_di_CoreComponent_getGson implements Provider<Gson> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getGson(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Gson get() {
      // Like the scheduler provider, Gson is fetched again for every new repository.
      return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
    }
  }

  private static final class core_di_CoreComponent_getAppPreferences implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    core_di_CoreComponent_getAppPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      // App preferences are read each time a new SubscriptionsViewModel is created through the
      // factory.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }
}
