/*
 * Builds the object graph for the welradex screens from a CoreComponent and a seed object, both of
 * which the builder requires before build. initialize chains providers in this order: app
 * preferences, then the request interceptor, the OkHttp client, Retrofit, the three API
 * interfaces, the repositories and the five ViewModels. The ViewModels go into a class-keyed map,
 * which backs one ViewModelFactory. The OkHttp client, Retrofit and the ViewModelFactory are
 * wrapped in DoubleCheck, so each is created once per component, while the other providers make a
 * new object on every get. Each inject overload fills a screen's fields from that graph or from
 * the CoreComponent, except the input form fragment, which gets a ViewModel built on the spot.
 */
package welradex.chat.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import o.chat.chat_engine.api.ChatApi;

import core.base.BaseVM_MembersInjector;
import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import welradex.chat.network.ChooseNumberApi;
import welradex.chat.network.WelradexRequestInterceptor;
import welradex.chat.network.WelradexRequestInterceptor_Factory;
import welradex.chat.network.SelectPricePlanApi;
import welradex.chat.prefs.WelradexPreferences;
import welradex.chat.prefs.WelradexPreferences_Factory;
import welradex.chat.repository.ChatRepository;
import welradex.chat.repository.ChatRepository_Factory;
import welradex.chat.repository.ChooseNumberRepository;
import welradex.chat.repository.ChooseNumberRepository_Factory;
import welradex.chat.repository.SelectPricePlanRepository;
import welradex.chat.repository.SelectPricePlanRepository_Factory;
import welradex.chat.ui.WelradexActivity;
import welradex.chat.ui.WelradexActivity_MembersInjector;
import welradex.chat.ui.chat.WelradexChatFragment;
import welradex.chat.ui.chat.WelradexChatFragment_MembersInjector;
import welradex.chat.ui.chat.WelradexChatVM;
import welradex.chat.ui.chat.WelradexChatVM_Factory;
import welradex.chat.ui.choose_number.WelradexChooseNumberActivity;
import welradex.chat.ui.choose_number.WelradexChooseNumberVM;
import welradex.chat.ui.choose_number.WelradexChooseNumberVM_Factory;
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanFragment;
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanVM;
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanVM_Factory;
import welradex.chat.ui.input_form.WelradexInputFormFragment;
import welradex.chat.ui.input_form.WelradexInputFormFragment_MembersInjector;
import welradex.chat.ui.input_form.WelradexInputFormVM;
import welradex.chat.ui.input_form.WelradexInputFormVM_Factory;
import welradex.chat.ui.price_plan_configurator.PricePlanConfigVM;
import welradex.chat.ui.price_plan_configurator.PricePlanConfigVM_Factory;
import welradex.chat.ui.price_plan_configurator.PricePlanConfiguratorFragment;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

/**
 * Wires the welradex screens to their ViewModels, repositories and network stack. Shared
 * objects such as context, preferences, schedulers and the error handler are read from the core
 * component it is built with.
 */
public final class DaggerWelradexComponent implements WelradexComponent {
  /**
   * Calls coreComponent.getContext() on every get, with no caching. Feeds both Retrofit and
   * WelradexPreferences.
   */
  private Provider<Context> getContextProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  /**
   * Source of context, preferences, schedulers, the error handler and the analytics sender. The
   * direct construction methods such as chatRepository() read it without going through the
   * providers.
   */
  private final CoreComponent coreComponent;

  private Provider<WelradexPreferences> welradexPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  private Provider<WelradexRequestInterceptor> welradexRequestInterceptorProvider;

  /**
   * Held in DoubleCheck: the first get builds the client, and every later get returns that same
   * client.
   */
  private Provider<OkHttpClient> welradexOkHttpClientProvider;

  /**
   * Also cached by DoubleCheck, and shared by all three API providers, although each of them
   * builds a new API object on every get.
   */
  private Provider<Retrofit> welradexRetrofitProvider;

  private Provider<ChatApi> provideWelradexApiProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<WelradexInputFormVM> welradexInputFormVMProvider;

  private Provider<ChooseNumberApi> provideChooseNumberApiProvider;

  private Provider<ChooseNumberRepository> chooseNumberRepositoryProvider;

  private Provider<WelradexChooseNumberVM> welradexChooseNumberVMProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<WelradexChatVM> welradexChatVMProvider;

  private Provider<SelectPricePlanApi> provideWelradexSelectPricePlanApiProvider;

  private Provider<SelectPricePlanRepository> selectPricePlanRepositoryProvider;

  private Provider<PricePlanConfigVM> pricePlanConfigVMProvider;

  private Provider<WelradexSelectPricePlanVM> welradexSelectPricePlanVMProvider;

  /**
   * Holds five entries, keyed by ViewModel class. Each value is the unscoped provider for that
   * ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Needed by chatApi(), which calls the module directly instead of going through
   * provideWelradexApiProvider.
   */
  private final WelradexNetworkModule welradexNetworkModule;

  private final DaggerWelradexComponent welradexComponent = this;

  /**
   * The final fields are set before initialize runs. initialize only wires providers, so no
   * client, repository or ViewModel exists until something calls get.
   */
  private DaggerWelradexComponent(WelradexNetworkModule welradexNetworkModuleParam, CoreComponent coreComponentParam, Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    this.welradexNetworkModule = welradexNetworkModuleParam;
    initialize(welradexNetworkModuleParam, coreComponentParam, seedInstanceParam);

  }

  /**
   * The caller must pass a seed object and a CoreComponent before build, or build fails.
   */
  public static WelradexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Takes the shared Retrofit from the DoubleCheck provider, so the first call anywhere can
   * trigger construction of both the client and Retrofit. Every call asks the module for a new
   * ChatApi.
   */
  private ChatApi chatApi() {
    return WelradexNetworkModule_ProvideWelradexApiFactory.provideWelradexApi(welradexNetworkModule, welradexRetrofitProvider.get());
  }

  /**
   * Each call creates a new instance. It is not shared with welradexPreferencesProvider or
   * with earlier calls.
   */
  private WelradexPreferences welradexPreferences() {
    return new WelradexPreferences(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
  }

  /**
   * Builds a repository with its own new ChatApi and WelradexPreferences, separate from
   * chatRepositoryProvider. checkNotNullFromComponent throws NullPointerException if the core
   * component returns null app preferences or a null scheduler provider.
   */
  private ChatRepository chatRepository() {
    return new ChatRepository(chatApi(), welradexPreferences(), Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider()));
  }

  /**
   * The ViewModel is built with the repository only. Its server error handler is then set by
   * member injection, so it is usable only after injectWelradexInputFormVM returns.
   */
  private WelradexInputFormVM welradexInputFormVM() {
    return injectWelradexInputFormVM(WelradexInputFormVM_Factory.newInstance(chatRepository()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WelradexNetworkModule welradexNetworkModuleParam,
      final CoreComponent coreComponentParam, final Object seedInstanceParam) {
    this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponentParam);
    this.welradexRequestInterceptorProvider = WelradexRequestInterceptor_Factory.create(getAppPreferencesProvider);
    // The interceptor provider makes a new interceptor on each get, but because the client is
    // cached, the client fetches and keeps only one interceptor.
    this.welradexOkHttpClientProvider = DoubleCheck.provider(WelradexNetworkModule_ProvideWelradexOkHttpClientFactory.create(welradexNetworkModuleParam, welradexRequestInterceptorProvider));
    this.getContextProvider = new ContextProvider(coreComponentParam);
    this.welradexRetrofitProvider = DoubleCheck.provider(WelradexNetworkModule_ProvideWelradexRetrofitFactory.create(welradexNetworkModuleParam, welradexOkHttpClientProvider, getContextProvider));
    this.provideWelradexSelectPricePlanApiProvider = WelradexNetworkModule_ProvideSelectPricePlanApiFactory.create(welradexNetworkModuleParam, welradexRetrofitProvider);
    this.getAppSchedulerProvider = new SchedulerProviderProvider(coreComponentParam);
    // Not scoped: PricePlanConfigVM and WelradexSelectPricePlanVM each get their own
    // SelectPricePlanRepository instance through this one provider.
    this.selectPricePlanRepositoryProvider = SelectPricePlanRepository_Factory.create(provideWelradexSelectPricePlanApiProvider, getAppSchedulerProvider);
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponentParam);
    this.pricePlanConfigVMProvider = PricePlanConfigVM_Factory.create(selectPricePlanRepositoryProvider, getServerErrorHandlerProvider);
    this.welradexSelectPricePlanVMProvider = WelradexSelectPricePlanVM_Factory.create(selectPricePlanRepositoryProvider, getServerErrorHandlerProvider);
    this.provideWelradexApiProvider = WelradexNetworkModule_ProvideWelradexApiFactory.create(welradexNetworkModuleParam, welradexRetrofitProvider);
    // A new WelradexPreferences on every get. One WelradexChatVM therefore receives two instances:
    // one directly and one inside its ChatRepository.
    this.welradexPreferencesProvider = WelradexPreferences_Factory.create(getContextProvider);
    this.chatRepositoryProvider = ChatRepository_Factory.create(provideWelradexApiProvider, welradexPreferencesProvider, getAppPreferencesProvider, getAppSchedulerProvider);
    // On this path the error handler provider goes to the factory's create call.
    // welradexInputFormVM() instead builds from the repository alone and sets the handler
    // afterwards by member injection.
    this.welradexInputFormVMProvider = WelradexInputFormVM_Factory.create(chatRepositoryProvider, getServerErrorHandlerProvider);
    this.getSettingsPreferencesProvider = new SettingsPreferencesProvider(coreComponentParam);
    this.welradexChatVMProvider = WelradexChatVM_Factory.create(chatRepositoryProvider, getAppSchedulerProvider, getSettingsPreferencesProvider, welradexPreferencesProvider, getServerErrorHandlerProvider);
    this.provideChooseNumberApiProvider = WelradexNetworkModule_ProvideChooseNumberApiFactory.create(welradexNetworkModuleParam, welradexRetrofitProvider);
    this.chooseNumberRepositoryProvider = ChooseNumberRepository_Factory.create(provideChooseNumberApiProvider, getAppSchedulerProvider);
    this.welradexChooseNumberVMProvider = WelradexChooseNumberVM_Factory.create(chooseNumberRepositoryProvider, getServerErrorHandlerProvider);
    // The raw Provider casts let each typed ViewModel provider sit in a map of
    // Provider<ViewModel>. builder(5) matches the five put calls, and adding a ViewModel means
    // raising both.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(PricePlanConfigVM.class, (Provider) pricePlanConfigVMProvider).put(WelradexSelectPricePlanVM.class, (Provider) welradexSelectPricePlanVMProvider).put(WelradexInputFormVM.class, (Provider) welradexInputFormVMProvider).put(WelradexChatVM.class, (Provider) welradexChatVMProvider).put(WelradexChooseNumberVM.class, (Provider) welradexChooseNumberVMProvider).build();
    // One ViewModelFactory per component, shared by every screen that receives a factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Does nothing with the argument, so no fields are set.
   */
  @Override
  public void inject(Object object) {
  }

  @Override
  public void inject(WelradexActivity activity) {
    injectWelradexActivity(activity);
  }

  @Override
  public void inject(WelradexChooseNumberActivity entryActivity) {
    injectWelradexChooseNumberActivity(entryActivity);
  }

  @Override
  public void inject(WelradexChatFragment welradexChatFragment) {
    injectWelradexChatFragment(welradexChatFragment);
  }

  @Override
  public void inject(WelradexInputFormFragment welradexInputFormFragment) {
    injectWelradexInputFormFragment(welradexInputFormFragment);
  }

  @Override
  public void inject(WelradexSelectPricePlanFragment welradexSelectPricePlanFragment) {
    injectWelradexSelectPricePlanFragment(welradexSelectPricePlanFragment);
  }

  @Override
  public void inject(PricePlanConfiguratorFragment pricePlanConfiguratorFragment) {
    injectPricePlanConfiguratorFragment(pricePlanConfiguratorFragment);
  }

  /**
   * Only the app preferences come from the core component; this activity receives no
   * ViewModelFactory.
   */
  private WelradexActivity injectWelradexActivity(WelradexActivity instance) {
    WelradexActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences()));
    return instance;
  }

  /**
   * Gets the shared ViewModelFactory first, then the analytics sender from the core component.
   */
  private WelradexChooseNumberActivity injectWelradexChooseNumberActivity(WelradexChooseNumberActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private WelradexChatFragment injectWelradexChatFragment(WelradexChatFragment instance) {
    WelradexChatFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WelradexInputFormVM injectWelradexInputFormVM(WelradexInputFormVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()));
    return instance;
  }

  private WelradexInputFormFragment injectWelradexInputFormFragment(WelradexInputFormFragment instance) {
    // Each injection builds a new ViewModel along with its own repository, ChatApi and
    // WelradexPreferences, without using viewModelFactoryProvider or its map.
    WelradexInputFormFragment_MembersInjector.injectVm(instance, welradexInputFormVM());
    return instance;
  }

  private WelradexSelectPricePlanFragment injectWelradexSelectPricePlanFragment(WelradexSelectPricePlanFragment instance) {
    // Analytics is set before the factory. This fragment and PricePlanConfiguratorFragment share
    // the same factory instance.
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PricePlanConfiguratorFragment injectPricePlanConfiguratorFragment(PricePlanConfiguratorFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * build requires both seedInstance and plus to have been called. A missing value makes
   * checkBuilderRequirement throw IllegalStateException, and a null argument to either setter
   * throws NullPointerException immediately.
   */
  private static final class Builder extends WelradexComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object obj) {
      this.seedInstance = Preconditions.checkNotNull(obj);
    }

    @Override
    public Builder plus(CoreComponent coreComponentParam) {
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public WelradexComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Every build creates its own WelradexNetworkModule and providers, so two components share
      // no OkHttp client, Retrofit or ViewModelFactory.
      return new DaggerWelradexComponent(new WelradexNetworkModule(), coreComponent, seedInstance);
    }
  }

  /**
   * Adapts a core getter to a Provider. Every get calls the core component again, and a null
   * result throws NullPointerException. The four classes below follow the same pattern for their
   * own getters.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    AppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  /**
   * Read only by WelradexChatVM_Factory in this component.
   */
  private static final class SettingsPreferencesProvider implements Provider<SettingsPreference> {
    private final CoreComponent coreComponent;

    SettingsPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SettingsPreference get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSettingsPreferences());
    }
  }

  private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    SchedulerProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  /**
   * Passed to every ViewModel factory, so each ViewModel fetches the handler from the core
   * component when it is built.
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
}
