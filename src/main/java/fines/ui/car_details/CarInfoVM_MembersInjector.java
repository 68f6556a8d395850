/*
 * Completes an existing CarInfoVM by assigning its ServerErrorHandler, the one dependency not
 * given to its constructor, through the shared BaseVM_MembersInjector.
 */
package fines.ui.car_details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoVM_MembersInjector implements MembersInjector<CarInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CarInfoVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CarInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CarInfoVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CarInfoVM instance) {
    // The handler comes from the provider on each call, so this step does not depend on how the
    // CarInfoVM was constructed.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
