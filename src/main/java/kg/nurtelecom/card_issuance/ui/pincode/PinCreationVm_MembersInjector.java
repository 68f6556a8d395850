/*
 * Sets the ServerErrorHandler on an existing PinCreationVm, using the same BaseVM_MembersInjector
 * call that PinCreationVm_Factory.get makes after construction. A value is fetched from the
 * provider on each injectMembers call, not cached by this injector.
 */
package kg.nurtelecom.card_issuance.ui.pincode;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCreationVm_MembersInjector implements MembersInjector<PinCreationVm> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PinCreationVm_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PinCreationVm> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PinCreationVm_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PinCreationVm instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
