/*
 * Builds EdsAgreementVm objects for the injection framework. get() takes a repository and
 * Resources from their providers, passes them to the constructor through newInstance, and only
 * then sets the ServerErrorHandler on the finished object through BaseVM_MembersInjector. Because
 * the handler is set after construction, the constructor cannot rely on it.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

public final class EdsAgreementVm_Factory implements Factory<EdsAgreementVm> {
  private final Provider<CardIssuanceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public EdsAgreementVm_Factory(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public EdsAgreementVm get() {
    // Every get() call asks the providers again, so whether two view models share one repository
    // or Resources object depends on how those providers are scoped, not on this factory.
    EdsAgreementVm instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static EdsAgreementVm_Factory create(Provider<CardIssuanceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new EdsAgreementVm_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor and skips the handler step in get(), so a direct caller must inject
   * the ServerErrorHandler itself, as EdsAgreementVm_MembersInjector does.
   */
  public static EdsAgreementVm newInstance(CardIssuanceRepository repo, Resources resources) {
    return new EdsAgreementVm(repo, resources);
  }
}
