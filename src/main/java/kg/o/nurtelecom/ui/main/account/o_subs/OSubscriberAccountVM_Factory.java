/*
 * Builds OSubscriberAccountVM instances for the dependency-injection graph from ten providers.
 * Calling get() first passes seven provider values to the constructor through newInstance, then
 * sets three fields after construction: a server error handler declared in BaseVM, another
 * declared in BaseViewModel, and Resources declared in AccountVM. Because those three are set only
 * after the constructor returns, the constructor cannot rely on them. create only wraps the
 * providers, and newInstance builds without the field step.
 */
package kg.o.nurtelecom.ui.main.account.o_subs;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.service.TariffGroupRepository;
import kg.o.nurtelecom.repository.service.TariffRepository;
import kg.o.nurtelecom.ui.main.account.AccountVM_MembersInjector;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class OSubscriberAccountVM_Factory implements Factory<OSubscriberAccountVM> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AppSettingRepo> appSettingRepoProvider;

  private final Provider<WalletPreference> walletPrefsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Repository from the wallet package, written fully qualified because the imported
   * kg.o.nurtelecom AccountRepository already claims the simple name; the two are different types.
   */
  private final Provider<wallet.repository.AccountRepository> wallRepositoryProvider;

  private final Provider<TariffRepository> tariffRepoProvider;

  private final Provider<TariffGroupRepository> tariffGroupRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Kept apart from the first handler provider: the first feeds the field set by
   * BaseVM_MembersInjector, this one the field set by BaseViewModel_MembersInjector, so the two
   * may resolve to different handlers.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider2;

  private final Provider<Resources> resourcesProvider;

  public OSubscriberAccountVM_Factory(
      Provider<AccountRepository> accountRepoProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<wallet.repository.AccountRepository> wallRepositoryProvider,
      Provider<TariffRepository> tariffRepoProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2,
      Provider<Resources> resourcesProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.appSettingRepoProvider = appSettingRepoProvider;
    this.walletPrefsProvider = walletPrefsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.tariffRepoProvider = tariffRepoProvider;
    this.tariffGroupRepositoryProvider = tariffGroupRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.serverErrorHandlerProvider2 = serverErrorHandlerProvider2;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OSubscriberAccountVM get() {
    // Each call asks each of the seven constructor providers once and builds a new view model,
    // passing the values in the order the OSubscriberAccountVM constructor declares its
    // parameters.
    OSubscriberAccountVM instance = newInstance(accountRepoProvider.get(), appSettingRepoProvider.get(), walletPrefsProvider.get(), appPreferencesProvider.get(), wallRepositoryProvider.get(), tariffRepoProvider.get(), tariffGroupRepositoryProvider.get());
    // Field injection runs base class first, then BaseViewModel, then AccountVM, and each provider
    // is asked only at this point, after the constructor has finished.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider2.get());
    AccountVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static OSubscriberAccountVM_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<wallet.repository.AccountRepository> wallRepositoryProvider,
      Provider<TariffRepository> tariffRepoProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2,
      Provider<Resources> resourcesProvider) {
    // Only stores the providers; nothing is asked of them until get() runs.
    return new OSubscriberAccountVM_Factory(accountRepoProvider, appSettingRepoProvider, walletPrefsProvider, appPreferencesProvider, wallRepositoryProvider, tariffRepoProvider, tariffGroupRepositoryProvider, serverErrorHandlerProvider, serverErrorHandlerProvider2, resourcesProvider);
  }

  /**
   * Calls the constructor alone, so an instance built here lacks the two error handlers and
   * Resources until OSubscriberAccountVM_MembersInjector or an equivalent call sets them.
   */
  public static OSubscriberAccountVM newInstance(AccountRepository accountRepo,
      AppSettingRepo appSettingRepo, WalletPreference walletPrefs,
      AppPreferences appPreferences, wallet.repository.AccountRepository wallRepository,
      TariffRepository tariffRepo, TariffGroupRepository tariffGroupRepository) {
    return new OSubscriberAccountVM(accountRepo, appSettingRepo, walletPrefs, appPreferences, wallRepository, tariffRepo, tariffGroupRepository);
  }
}
