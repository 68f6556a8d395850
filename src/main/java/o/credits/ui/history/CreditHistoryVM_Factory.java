/*
 * Builds CreditHistoryVM objects for Dagger. get pulls a CreditsRepository and Resources from the
 * stored providers and constructs the view model through newInstance. Only after that does it pass
 * in the ServerErrorHandler through BaseVM_MembersInjector, so the handler is not yet present
 * while the CreditHistoryVM constructor runs.
 */
package o.credits.ui.history;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class CreditHistoryVM_Factory implements Factory<CreditHistoryVM> {
  private final Provider<CreditsRepository> creditsRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditHistoryVM_Factory(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepoProvider = creditsRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CreditHistoryVM get() {
    // Every call to get makes a new CreditHistoryVM, and the provider results are handed on
    // without any checks.
    CreditHistoryVM instance = newInstance(creditsRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CreditHistoryVM_Factory create(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditHistoryVM_Factory(creditsRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Makes an instance with no ServerErrorHandler, so anyone calling this directly must inject the
   * handler themselves, as get does.
   */
  public static CreditHistoryVM newInstance(CreditsRepository creditsRepo, Resources resources) {
    return new CreditHistoryVM(creditsRepo, resources);
  }
}
