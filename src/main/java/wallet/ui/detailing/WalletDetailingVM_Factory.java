/*
 * Builds WalletDetailingVM objects for Dagger from six providers. Five supply the constructor
 * arguments: a DetalizationRepository, a BonusRepository, an AccountRepository, Resources and
 * AppPreferences. The sixth supplies a ServerErrorHandler that get() assigns through
 * BaseVM_MembersInjector once the object exists. The handler is therefore unavailable during
 * construction, and every get() call produces a separate view model.
 */
package wallet.ui.detailing;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.kg.domain.repository.BonusRepository;

import storage.prefs.AppPreferences;

import wallet.repository.AccountRepository;
import wallet.repository.DetalizationRepository;

@SuppressWarnings("unchecked")
public final class WalletDetailingVM_Factory implements Factory<WalletDetailingVM> {
  /**
   * Its plain name aside, this is the DetalizationRepository provider, and its value goes first in
   * the newInstance argument list.
   */
  private final Provider<DetalizationRepository> repositoryProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WalletDetailingVM_Factory(
      Provider<DetalizationRepository> repositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WalletDetailingVM get() {
    // Providers are resolved in constructor parameter order. All five argument types differ, so a
    // mismatched order here or in newInstance fails to compile rather than silently swapping
    // dependencies.
    WalletDetailingVM instance = newInstance(repositoryProvider.get(), bonusRepositoryProvider.get(), accountRepositoryProvider.get(), resourcesProvider.get(), prefsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Keeps all six providers unresolved until get() is called.
   */
  public static WalletDetailingVM_Factory create(
      Provider<DetalizationRepository> repositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WalletDetailingVM_Factory(
        repositoryProvider,
        bonusRepositoryProvider,
        accountRepositoryProvider,
        resourcesProvider,
        prefsProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Takes the five already-resolved dependencies and calls the constructor, and no
   * ServerErrorHandler is set here.
   */
  public static WalletDetailingVM newInstance(DetalizationRepository repository,
      BonusRepository bonusRepository, AccountRepository accountRepository, Resources resources,
      AppPreferences prefs) {
    return new WalletDetailingVM(repository, bonusRepository, accountRepository, resources, prefs);
  }
}
