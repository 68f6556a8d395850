/*
 * Builds ManagePasswordVM objects in two steps: each get() pulls fresh values from the stored
 * providers, constructs the view model through newInstance, then sets the server error handler
 * that sits outside the constructor. Because constructor injection runs first and member injection
 * second, the handler is not yet set while the ManagePasswordVM constructor body runs. create and
 * the public constructor build identical factories.
 */
package kg.o.nurtelecom.ui.settings.manage_password;

import auth.domain.repository.AuthRepository;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.repository.AccountRepository;

import storage.prefs.AppPreferences;

public final class ManagePasswordVM_Factory implements Factory<ManagePasswordVM> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManagePasswordVM_Factory(Provider<AppPreferences> prefsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ManagePasswordVM get() {
    // Providers are queried on every get() call, so whether two view models share an
    // AppPreferences or repository depends on how each provider is bound, not on this factory.
    ManagePasswordVM instance = newInstance(prefsProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get(), analyticsSenderProvider.get());
    // The server error handler is not a constructor argument; it is set through
    // BaseVM_MembersInjector, and this step also runs for each get() call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ManagePasswordVM_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManagePasswordVM_Factory(prefsProvider, authRepositoryProvider, accountRepositoryProvider, analyticsSenderProvider, serverErrorHandlerProvider);
  }

  /**
   * Calling newInstance directly skips member injection, so the returned view model has no server
   * error handler set by this code.
   */
  public static ManagePasswordVM newInstance(AppPreferences prefs, AuthRepository authRepository,
      AccountRepository accountRepository, AnalyticsSender analyticsSender) {
    return new ManagePasswordVM(prefs, authRepository, accountRepository, analyticsSender);
  }
}
