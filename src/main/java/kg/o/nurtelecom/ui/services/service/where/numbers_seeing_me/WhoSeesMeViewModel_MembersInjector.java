/*
 * Sets the two ServerErrorHandler fields on a WhoSeesMeViewModel that already exists, in the same
 * BaseVM-then-BaseViewModel order as WhoSeesMeViewModel_Factory.get(). create() only wraps the two
 * providers, and no value is read from them until injectMembers runs. Each injectMembers call then
 * reads each provider once.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class WhoSeesMeViewModel_MembersInjector implements MembersInjector<WhoSeesMeViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public WhoSeesMeViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<WhoSeesMeViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new WhoSeesMeViewModel_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WhoSeesMeViewModel instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
