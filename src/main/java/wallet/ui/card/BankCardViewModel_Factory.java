/*
 * Builds BankCardViewModel instances from a card repository, a balance-source repository and
 * Android Resources, then sets a ServerErrorHandler on the result. get resolves the three
 * constructor providers in order, calls newInstance, and only afterwards injects the handler, so
 * the constructor runs without it. create and the constructor only store providers, and nothing is
 * fetched until get.
 */
package wallet.ui.card;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.repo.BalanceSourceRepo;

import wallet.repository.BankCardRepository;

public final class BankCardViewModel_Factory implements Factory<BankCardViewModel> {
  private final Provider<BankCardRepository> repositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BankCardViewModel_Factory(Provider<BankCardRepository> repositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BankCardViewModel get() {
    // Resources is taken from its provider at build time, so the view model holds whatever
    // Resources object the provider returns at that moment.
    BankCardViewModel instance = newInstance(repositoryProvider.get(), balanceSourceRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BankCardViewModel_Factory create(Provider<BankCardRepository> repositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BankCardViewModel_Factory(repositoryProvider, balanceSourceRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Leaves the handler unset, so when building outside get, follow it with
   * BankCardViewModel_MembersInjector.
   */
  public static BankCardViewModel newInstance(BankCardRepository repository,
      BalanceSourceRepo balanceSourceRepo, Resources resources) {
    return new BankCardViewModel(repository, balanceSourceRepo, resources);
  }
}
