/*
 * Builds CardInputVM objects for the injection framework. get() takes a repository, Resources and
 * CardPreferences from their providers, in that order, and passes them to the constructor through
 * newInstance. It then sets the ServerErrorHandler on the new object through
 * BaseVM_MembersInjector, so the handler is not available while the constructor runs.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.CardPreferences;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

public final class CardInputVM_Factory implements Factory<CardInputVM> {
  private final Provider<CardIssuanceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CardPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public CardInputVM_Factory(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<CardPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CardInputVM get() {
    // Each call asks all three providers again, so whether view models share one CardPreferences
    // or repository object depends on those providers' scope.
    CardInputVM instance = newInstance(repoProvider.get(), resourcesProvider.get(), prefsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CardInputVM_Factory create(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<CardPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CardInputVM_Factory(repoProvider, resourcesProvider, prefsProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor; a direct caller must inject the ServerErrorHandler separately, for
   * example with CardInputVM_MembersInjector.
   */
  public static CardInputVM newInstance(CardIssuanceRepository repo, Resources resources,
      CardPreferences prefs) {
    return new CardInputVM(repo, resources, prefs);
  }
}
