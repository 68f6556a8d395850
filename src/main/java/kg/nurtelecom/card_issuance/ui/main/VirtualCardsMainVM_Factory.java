/*
 * Builds VirtualCardsMainVM objects for the injection framework from five providers. get() takes
 * one value from each of the first four and passes them through newInstance in the constructor's
 * order: repository, Resources, AnalyticsSender, BalanceSourceRepo. Once the object exists, get()
 * sets the ServerErrorHandler through BaseVM_MembersInjector, so the handler is not available
 * while the constructor runs.
 */
package kg.nurtelecom.card_issuance.ui.main;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;
import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.repo.BalanceSourceRepo;

public final class VirtualCardsMainVM_Factory implements Factory<VirtualCardsMainVM> {
  private final Provider<CardIssuanceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Stores the providers without checking them; a null provider fails with a NullPointerException
   * only when get() first calls it.
   */
  public VirtualCardsMainVM_Factory(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public VirtualCardsMainVM get() {
    // Every call asks all four providers again, so whether view models share a repository,
    // analytics sender or balance source depends on each provider's scope, not on this factory.
    VirtualCardsMainVM instance = newInstance(repoProvider.get(), resourcesProvider.get(), analyticsSenderProvider.get(), balanceSourceRepoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static VirtualCardsMainVM_Factory create(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VirtualCardsMainVM_Factory(repoProvider, resourcesProvider, analyticsSenderProvider, balanceSourceRepoProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor; a caller using it directly must inject the ServerErrorHandler
   * separately, for example with VirtualCardsMainVM_MembersInjector.
   */
  public static VirtualCardsMainVM newInstance(CardIssuanceRepository repo, Resources resources,
      AnalyticsSender analyticsSender, BalanceSourceRepo balanceSourceRepo) {
    return new VirtualCardsMainVM(repo, resources, analyticsSender, balanceSourceRepo);
  }
}
