/*
 * Sets the one ServerErrorHandler on an existing SubnumbersVM through the BaseVM setter. This
 * matches the post-construction step of SubnumbersVM_Factory.get().
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubnumbersVM_MembersInjector implements MembersInjector<SubnumbersVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubnumbersVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SubnumbersVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubnumbersVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SubnumbersVM instance) {
    // A new value is read from the provider on each call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
