/*
 * Supplies the one dependency that VaccinePdfVM receives after construction. On every call,
 * injectMembers fetches a ServerErrorHandler from its provider and passes it with the instance to
 * BaseVM_MembersInjector.
 */
package kg.o.nurtelecom.ui.vaccination.pdf;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccinePdfVM_MembersInjector implements MembersInjector<VaccinePdfVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public VaccinePdfVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<VaccinePdfVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VaccinePdfVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VaccinePdfVM instance) {
    // The same post-construction step that VaccinePdfVM_Factory.get() performs, for instances
    // built elsewhere.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
