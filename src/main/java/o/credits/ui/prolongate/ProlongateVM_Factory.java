/*
 * Builds ProlongateVM objects for Dagger. get fetches a CreditsRepository and Resources from the
 * stored providers and constructs the view model through newInstance. Afterwards it gives the view
 * model the ServerErrorHandler through BaseVM_MembersInjector, so that handler is absent during
 * construction.
 */
package o.credits.ui.prolongate;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

public final class ProlongateVM_Factory implements Factory<ProlongateVM> {
  private final Provider<CreditsRepository> creditsRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Stores the providers only; nothing is fetched until get is called.
   */
  public ProlongateVM_Factory(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepoProvider = creditsRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ProlongateVM get() {
    // A fresh ProlongateVM is made on every call, and provider results are passed on unchecked.
    ProlongateVM instance = newInstance(creditsRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ProlongateVM_Factory create(Provider<CreditsRepository> creditsRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ProlongateVM_Factory(creditsRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Returns an instance that lacks the ServerErrorHandler, which the caller must inject.
   */
  public static ProlongateVM newInstance(CreditsRepository creditsRepo, Resources resources) {
    return new ProlongateVM(creditsRepo, resources);
  }
}
