/*
 * Sets the ServerErrorHandler on an existing AddCarVM by delegating to BaseVM_MembersInjector. The
 * repository, resources and analytics dependencies are not touched here because they arrive
 * through the constructor.
 */
package fines.ui.add_car;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarVM_MembersInjector implements MembersInjector<AddCarVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddCarVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AddCarVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddCarVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddCarVM instance) {
    // Pulls the handler from the provider at injection time, not when the injector is created.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
