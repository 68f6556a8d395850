/*
 * Builds WidgetDataStore objects for Dagger using constructor arguments only. get() pulls five
 * dependencies from their providers and forwards them to newInstance, which calls the constructor.
 * Unlike the VaccinePdfVM factory, the ServerErrorHandler goes in as a constructor argument rather
 * than being set afterwards. Two different AccountRepository types take part: the imported one
 * from the app's repository package, and a fully qualified one from the wallet package.
 */
package kg.o.nurtelecom.ui.widget;

import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.AccountRepository;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetDataStore_Factory implements Factory<WidgetDataStore> {
  private final Provider<AccountRepository> repoProvider;

  // Written fully qualified because the simple name AccountRepository already refers to the
  // imported type held by repoProvider.
  private final Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public WidgetDataStore_Factory(Provider<AccountRepository> repoProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AppPreferences> prefsProvider) {
    this.repoProvider = repoProvider;
    this.walletAccountRepositoryProvider = walletAccountRepositoryProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WidgetDataStore get() {
    // Java evaluates the arguments left to right, so the providers are asked in argument order,
    // once each per get() call. Every call therefore builds a new WidgetDataStore from whatever
    // those providers return at that moment.
    return newInstance(repoProvider.get(), walletAccountRepositoryProvider.get(), walletPreferenceProvider.get(), serverErrorHandlerProvider.get(), prefsProvider.get());
  }

  public static WidgetDataStore_Factory create(Provider<AccountRepository> repoProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AppPreferences> prefsProvider) {
    return new WidgetDataStore_Factory(repoProvider, walletAccountRepositoryProvider, walletPreferenceProvider, serverErrorHandlerProvider, prefsProvider);
  }

  public static WidgetDataStore newInstance(AccountRepository repo,
      wallet.repository.AccountRepository walletAccountRepository,
      WalletPreference walletPreference, ServerErrorHandler serverErrorHandler,
      AppPreferences prefs) {
    return new WidgetDataStore(repo, walletAccountRepository, walletPreference, serverErrorHandler, prefs);
  }
}
