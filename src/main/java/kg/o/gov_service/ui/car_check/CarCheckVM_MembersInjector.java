/*
 * Sets the ServerErrorHandler on a CarCheckVM that already exists. A fresh handler is taken from
 * the provider on every injectMembers call and written through the base view model injector, the
 * same call CarCheckVM_Factory.get makes.
 */
package kg.o.gov_service.ui.car_check;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCheckVM_MembersInjector implements MembersInjector<CarCheckVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CarCheckVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CarCheckVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CarCheckVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CarCheckVM instance) {
    // Only the base-class field is filled here; the repository and Resources must already have
    // come through the constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
