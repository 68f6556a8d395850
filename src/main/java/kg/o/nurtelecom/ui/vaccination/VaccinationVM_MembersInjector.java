/*
 * Sets the server error handler on an existing VaccinationVM through BaseVM_MembersInjector. It
 * repeats the one member step that VaccinationVM_Factory.get performs after construction.
 */
package kg.o.nurtelecom.ui.vaccination;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccinationVM_MembersInjector implements MembersInjector<VaccinationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public VaccinationVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<VaccinationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VaccinationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VaccinationVM instance) {
    // Looks up the provider again on each injection, so the binding's scope decides whether the
    // handler is shared.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
