/*
 * Builds PinCreationVm objects for the injection framework. get() pulls a repository and Resources
 * from their providers, constructs the view model through newInstance, and then sets the
 * ServerErrorHandler on it through BaseVM_MembersInjector. The constructor runs before the handler
 * is set, so it cannot use the handler.
 */
package kg.nurtelecom.card_issuance.ui.pincode;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

public final class PinCreationVm_Factory implements Factory<PinCreationVm> {
  private final Provider<CardIssuanceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PinCreationVm_Factory(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PinCreationVm get() {
    // The providers are asked again on every get(), so whether instances share their dependencies
    // is decided by the providers' scope.
    PinCreationVm instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PinCreationVm_Factory create(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PinCreationVm_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Only calls the constructor; the ServerErrorHandler step from get() is not applied, so a direct
   * caller must add it, as PinCreationVm_MembersInjector does.
   */
  public static PinCreationVm newInstance(CardIssuanceRepository repo, Resources resources) {
    return new PinCreationVm(repo, resources);
  }
}
