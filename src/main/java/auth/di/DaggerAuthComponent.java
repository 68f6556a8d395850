/*
 * Wires the objects behind the authentication activity and fragments on top of a CoreComponent. A
 * Builder collects a seed object and the CoreComponent, then build() creates the component, and
 * initialize() links providers without constructing anything yet. Core services arrive through
 * small adapter providers that ask the CoreComponent on every get(), while network clients and
 * APIs come from the webservice module and are cached once per component with DoubleCheck. These
 * feed AuthRepository and then AuthVM, which sits in a one-entry class-to-provider map behind a
 * cached ViewModelFactory. Each inject method gives an activity or fragment that shared factory
 * plus the core's analytics sender.
 */
package auth.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import auth.domain.repository.AuthRepository;
import auth.domain.repository.AuthRepository_Factory;
import auth.storage.AuthPreferences;
import auth.ui.AuthActivity;
import auth.ui.AuthVM;
import auth.ui.AuthVM_Factory;
import auth.ui.conditions_confirm.UseTermConfirmFragment;
import auth.ui.confirmation.PasswordResetConfirmationFragment;
import auth.ui.confirmation.SmsOtpConfirmationFragment;
import auth.ui.existence_check.AccountExistenceCheckFragment;
import auth.ui.login.LoginByPasswordFragment;
import auth.ui.password.PasswordCreationFragment;
import auth.ui.password.PasswordCreationWithEmailFragment;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.local_storage.LocalStorageHelper;
import core.local_storage.MessengerPreference;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

/**
 * Instances come only from builder(), because the constructor is private; every provider field
 * below is set once in initialize() and never reassigned.
 */
public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Set by the nested assignment inside the AuthPreferences step of initialize(), then passed
   * again to both Retrofit factories, so it has to exist before they are wired.
   */
  private Provider<Context> getContextProvider;

  private Provider<AuthPreferences> provideAuthPreferences$auth_productReleaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<MessengerPreference> getMessengerPreferenceProvider;

  private Provider<SettingsPreference> getSettingsPreferencesProvider;

  /**
   * Assigned inline as the argument to the AuthApi factory; AuthApi is its only consumer in this
   * component.
   */
  private Provider<Retrofit> provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider;

  private Provider<AuthApi> provideAuthApi$network_api_productReleaseProvider;

  private Provider<LocalStorageHelper> getLocalStorageHelperProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  /**
   * Assigned inline as an argument to the authenticated Retrofit factory, its only consumer here.
   */
  private Provider<OkHttpClient> provideOkHttpClientAuthenticated$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider;

  private Provider<ProfileApi> provideProfileApi$network_api_productReleaseProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  /**
   * Holds no DoubleCheck wrapper, so this component keeps no AuthRepository instance of its own.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<AnalyticsSender> getAnalyticsSenderProvider;

  private Provider<AuthVM> authVMProvider;

  /**
   * Maps each view model class to the provider that builds it; AuthVM.class is the only key put
   * into it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final DaggerAuthComponent authComponent = this;

  /**
   * Kept so the inject helpers can read the analytics sender straight from the core after
   * initialize() has finished.
   */
  private final CoreComponent coreComponent;

  private DaggerAuthComponent(
      AuthModule authModule,
      MoyOWebservice moyOWebservice,
      CoreComponent coreComponent,
      Object seedInstance) {
    // Stored before initialize() runs; initialize() works from its own parameter, while the inject
    // helpers later read this field.
    this.coreComponent = coreComponent;

      initialize(authModule, moyOWebservice, coreComponent, seedInstance);
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only Provider objects are created here; DoubleCheck wrappers defer each instance until its
   * first get(). Order still matters, because a field passed to a factory before it is assigned
   * would reach that factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AuthModule authModule,
      final MoyOWebservice moyOWebservice,
      final CoreComponent coreComponent,
      final Object seedInstance) {
    this.getAppPreferencesProvider = new AppPreferencesProvider(coreComponent);
    // getContextProvider is created as a side effect of this nested assignment and reused by both
    // Retrofit factories below, so moving this statement after them would pass them null.
    this.provideAuthPreferences$auth_productReleaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvideAuthPreferences$auth_productReleaseFactory.create(
                authModule, getContextProvider = new ContextProvider(coreComponent)));
    this.getMessengerPreferenceProvider = new MessengerPreferenceProvider(coreComponent);
    this.getSettingsPreferencesProvider = new SettingsPreferencesProvider(coreComponent);
    // AuthApi is built from the Retrofit for unauthenticated routes, both cached: the first
    // AuthApi get() creates that Retrofit, which asks the core for a Context through
    // getContextProvider.
    this.provideAuthApi$network_api_productReleaseProvider =
        DoubleCheck.provider(
            MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory.create(
                moyOWebservice,
                provideRetrofitForUnauthenticatedRoutes$network_api_productReleaseProvider =
                    DoubleCheck.provider(
                        MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory
                            .create(moyOWebservice, getContextProvider))));
    // Both must be assigned before the ProfileApi chain below, which hands them to the
    // OkHttpClient factory.
    this.getLocalStorageHelperProvider = new LocalStorageHelperProvider(coreComponent);
    this.getServerErrorHandlerProvider = new ServerErrorHandlerProvider(coreComponent);
    // ProfileApi ends a three-level cached chain: OkHttpClient (from LocalStorageHelper and
    // ServerErrorHandler) feeds the authenticated Retrofit (plus Context), which feeds ProfileApi.
    // The first ProfileApi get() builds all three, and later calls reuse them for the life of this
    // component.
    this.provideProfileApi$network_api_productReleaseProvider =
        DoubleCheck.provider(
            MoyOWebservice_ProvideProfileApi$network_api_productReleaseFactory.create(
                moyOWebservice,
                provideRetrofitAuthenticatedWithConverter$network_api_productReleaseProvider =
                    DoubleCheck.provider(
                        MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory
                            .create(
                                moyOWebservice,
                                provideOkHttpClientAuthenticated$network_api_productReleaseProvider =
                                    DoubleCheck.provider(
                                        MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory
                                            .create(
                                                moyOWebservice,
                                                getLocalStorageHelperProvider,
                                                getServerErrorHandlerProvider)),
                                getContextProvider))));
    this.getAppSchedulerProvider = new AppSchedulerProvider(coreComponent);
    // The repository gets the two cached APIs, app preferences and the scheduler provider; since
    // it is not wrapped, each get() goes back to the factory, though the APIs handed in stay the
    // same cached ones.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            provideAuthApi$network_api_productReleaseProvider,
            provideProfileApi$network_api_productReleaseProvider,
            getAppPreferencesProvider,
            getAppSchedulerProvider);
    this.getResourcesProvider = new ResourcesProvider(coreComponent);
    this.getAnalyticsSenderProvider = new AnalyticsSenderProvider(coreComponent);
    // AuthVM draws on eight providers, mixing the cached AuthPreferences, the unwrapped repository
    // and several core adapters; like the repository, it is not cached by this component.
    this.authVMProvider =
        AuthVM_Factory.create(
            getAppPreferencesProvider,
            provideAuthPreferences$auth_productReleaseProvider,
            getMessengerPreferenceProvider,
            getSettingsPreferencesProvider,
            authRepositoryProvider,
            getResourcesProvider,
            getAnalyticsSenderProvider,
            getServerErrorHandlerProvider);
    // The raw Provider cast lets the Provider<AuthVM> stand where Provider<ViewModel> is expected;
    // the size passed to builder matches the single put().
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(AuthVM.class, (Provider) authVMProvider)
            .build();
    // Cached, so every activity and fragment injected here gets the same ViewModelFactory:
    // injecting AuthActivity and then LoginByPasswordFragment calls get() twice but constructs the
    // factory once.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(Object instance) {
  }

  /**
   * Overloads are chosen by static type, so each screen must be passed under its own class to
   * reach its matching helper; a screen held in an Object variable would go to inject(Object).
   */
  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(AccountExistenceCheckFragment accountExistenceCheckFragment) {
    injectAccountExistenceCheckFragment(accountExistenceCheckFragment);
  }

  @Override
  public void inject(UseTermConfirmFragment useTermConfirmFragment) {
    injectUseTermConfirmFragment(useTermConfirmFragment);
  }

  @Override
  public void inject(LoginByPasswordFragment loginByPasswordFragment) {
    injectLoginByPasswordFragment(loginByPasswordFragment);
  }

  @Override
  public void inject(PasswordResetConfirmationFragment passwordResetConfirmationFragment) {
    injectPasswordResetConfirmationFragment(passwordResetConfirmationFragment);
  }

  @Override
  public void inject(PasswordCreationFragment passwordCreationFragment) {
    injectPasswordCreationFragment(passwordCreationFragment);
  }

  @Override
  public void inject(SmsOtpConfirmationFragment smsOtpConfirmationFragment) {
    injectSmsOtpConfirmationFragment(smsOtpConfirmationFragment);
  }

  @Override
  public void inject(PasswordCreationWithEmailFragment passwordCreationWithEmailFragment) {
    injectPasswordCreationWithEmailFragment(passwordCreationWithEmailFragment);
  }

  /**
   * Uses the base activity's members injector to set the shared ViewModelFactory and the analytics
   * sender, then returns the same instance.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // The sender is read directly from the core rather than through getAnalyticsSenderProvider;
    // checkNotNullFromComponent throws NullPointerException if the core returns null.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  /**
   * Every fragment helper sets analytics through the SimpleFragment injector and the factory
   * through the BaseFragment injector on the same instance, then returns it.
   */
  private AccountExistenceCheckFragment injectAccountExistenceCheckFragment(
      AccountExistenceCheckFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UseTermConfirmFragment injectUseTermConfirmFragment(UseTermConfirmFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LoginByPasswordFragment injectLoginByPasswordFragment(LoginByPasswordFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordResetConfirmationFragment injectPasswordResetConfirmationFragment(
      PasswordResetConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordCreationFragment injectPasswordCreationFragment(
      PasswordCreationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmsOtpConfirmationFragment injectSmsOtpConfirmationFragment(
      SmsOtpConfirmationFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PasswordCreationWithEmailFragment injectPasswordCreationWithEmailFragment(
      PasswordCreationWithEmailFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs build() needs; seedInstance() and plus() may be called in either order
   * before build().
   */
  private static final class Builder extends AuthComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      // A null seed fails here with NullPointerException instead of at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Returns this so the call can be chained, unlike seedInstance(), which returns void.
     */
    @Override
    public Builder plus(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AuthComponent build() {
      // A missing seed or CoreComponent makes build() throw IllegalStateException naming the
      // missing type, before any component is created.
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Fresh module objects are made on each build(), so two components built from separate
      // builds share no cached APIs, Retrofit instances, OkHttpClient or ViewModelFactory.
      return new DaggerAuthComponent(
          new AuthModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }

  /**
   * Each of the nine adapter classes below keeps the CoreComponent and forwards every get() to one
   * of its getters without caching, so repeated calls ask the core again; a null result throws
   * NullPointerException.
   */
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
   * Shared by the AuthPreferences factory and both Retrofit factories; each of their first get()
   * calls asks the core for a Context here.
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

  private static final class MessengerPreferenceProvider implements Provider<MessengerPreference> {
    private final CoreComponent coreComponent;

    MessengerPreferenceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public MessengerPreference get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getMessengerPreference());
    }
  }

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
   * Passed only to the AuthRepository factory in initialize().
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

  /**
   * Feeds only AuthVM; no inject helper uses it.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    ResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  /**
   * Feeds only AuthVM; the inject helpers bypass this adapter and ask the core for the sender
   * themselves.
   */
  private static final class AnalyticsSenderProvider implements Provider<AnalyticsSender> {
    private final CoreComponent coreComponent;

    AnalyticsSenderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsSender get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender());
    }
  }
}
