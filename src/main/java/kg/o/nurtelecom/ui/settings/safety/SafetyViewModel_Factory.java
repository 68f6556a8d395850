/*
 * Builds SafetyViewModel objects by constructing them with two repositories and two preference
 * stores, then filling two separate server error handler members. One handler is set through
 * BaseVM_MembersInjector and the other through BaseViewModel_MembersInjector, each fed by its own
 * provider, so the two members can receive different handler bindings. Each get() call queries
 * every provider again, and create is an alternative to the public constructor with the same
 * parameters in the same order.
 */
package kg.o.nurtelecom.ui.settings.safety;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;

import storage.prefs.AppPreferences;

public final class SafetyViewModel_Factory implements Factory<SafetyViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The fully qualified name is required because the wallet.repository type shares its simple name
   * with the imported kg.o.nurtelecom AccountRepository; swapping these two providers would not
   * compile.
   */
  private final Provider<wallet.repository.AccountRepository> walletRepositoryProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Kept apart from serverErrorHandlerProvider because it feeds a different member, the one
   * written by BaseViewModel_MembersInjector.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public SafetyViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<wallet.repository.AccountRepository> walletRepositoryProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public SafetyViewModel get() {
    // Only these four values reach the constructor; both error handlers are set afterwards, so
    // neither is available inside the SafetyViewModel constructor.
    SafetyViewModel instance = newInstance(accountRepositoryProvider.get(), walletRepositoryProvider.get(), settingsPreferenceProvider.get(), appPreferencesProvider.get());
    // The BaseVM member is set first and the BaseViewModel member second; the same order is used
    // in SafetyViewModel_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static SafetyViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<wallet.repository.AccountRepository> walletRepositoryProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new SafetyViewModel_Factory(accountRepositoryProvider, walletRepositoryProvider, settingsPreferenceProvider, appPreferencesProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Returns a view model with neither server error handler set; only get() adds them.
   */
  public static SafetyViewModel newInstance(AccountRepository accountRepository,
      wallet.repository.AccountRepository walletRepository,
      SettingsPreference settingsPreference, AppPreferences appPreferences) {
    return new SafetyViewModel(accountRepository, walletRepository, settingsPreference, appPreferences);
  }
}
