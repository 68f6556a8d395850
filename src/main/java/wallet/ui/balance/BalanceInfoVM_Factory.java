/*
 * Builds BalanceInfoVM instances from nine providers. Eight of them feed the view model's
 * constructor, and the ninth supplies a ServerErrorHandler that is set afterwards through
 * BaseVM_MembersInjector. The providers are stored when the factory is made and are read only in
 * get, so no dependency is resolved until a view model is requested. Each get pulls one value from
 * every provider, constructs the view model with newInstance, and then injects the handler, in
 * that order.
 */
package wallet.ui.balance;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.AppDynamicFeatureRepo;
import storage.repo.BalanceSourceRepo;

import wallet.repository.AccountRepository;
import wallet.repository.FavoritesRepository;
import wallet.repository.ServiceRepository;

public final class BalanceInfoVM_Factory implements Factory<BalanceInfoVM> {
  /**
   * Like every provider field here, it is read once per get call. Whether repeated calls yield the
   * same repository depends on how the provider is bound, not on this factory.
   */
  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<ServiceRepository> serviceRepoProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<WalletPreference> walletPrefsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LKAppDatabase> lkAppDatabaseProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Only stores the providers and does no other work, so building the factory resolves nothing.
   */
  public BalanceInfoVM_Factory(
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LKAppDatabase> lkAppDatabaseProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.walletPrefsProvider = walletPrefsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.lkAppDatabaseProvider = lkAppDatabaseProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BalanceInfoVM get() {
    // Provider values are fetched left to right in the constructor's parameter order, so a
    // provider that throws stops the build before any later provider is touched.
    BalanceInfoVM instance = newInstance(balanceSourceRepoProvider.get(), appDynamicFeatureRepoProvider.get(), serviceRepoProvider.get(), favoritesRepositoryProvider.get(), walletPrefsProvider.get(), accountRepositoryProvider.get(), lkAppDatabaseProvider.get(), prefsProvider.get());
    // The handler is set only after the constructor returns, so code running inside the
    // BalanceInfoVM constructor cannot see the injected handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and takes the same nine providers in
   * the same order.
   */
  public static BalanceInfoVM_Factory create(
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LKAppDatabase> lkAppDatabaseProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BalanceInfoVM_Factory(balanceSourceRepoProvider, appDynamicFeatureRepoProvider, serviceRepoProvider, favoritesRepositoryProvider, walletPrefsProvider, accountRepositoryProvider, lkAppDatabaseProvider, prefsProvider, serverErrorHandlerProvider);
  }

  /**
   * Constructs the view model directly from ready values but skips the error-handler step, so a
   * caller using it alone must inject the handler, for example with BalanceInfoVM_MembersInjector.
   */
  public static BalanceInfoVM newInstance(BalanceSourceRepo balanceSourceRepo,
      AppDynamicFeatureRepo appDynamicFeatureRepo, ServiceRepository serviceRepo,
      FavoritesRepository favoritesRepository, WalletPreference walletPrefs,
      AccountRepository accountRepository, LKAppDatabase lkAppDatabase, AppPreferences prefs) {
    return new BalanceInfoVM(balanceSourceRepo, appDynamicFeatureRepo, serviceRepo, favoritesRepository, walletPrefs, accountRepository, lkAppDatabase, prefs);
  }
}
