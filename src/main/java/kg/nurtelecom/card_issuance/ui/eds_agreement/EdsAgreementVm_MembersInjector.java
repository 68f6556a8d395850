/*
 * Sets the ServerErrorHandler on an EdsAgreementVm that already exists, using the same
 * BaseVM_MembersInjector call that EdsAgreementVm_Factory.get makes after construction. The
 * provider is read on every injectMembers call, so each injection asks it for a value again.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdsAgreementVm_MembersInjector implements MembersInjector<EdsAgreementVm> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public EdsAgreementVm_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<EdsAgreementVm> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new EdsAgreementVm_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EdsAgreementVm instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
