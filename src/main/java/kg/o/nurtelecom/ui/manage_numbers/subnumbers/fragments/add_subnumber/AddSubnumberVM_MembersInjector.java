/*
 * Sets the ServerErrorHandler on an AddSubnumberVM that already exists, through the BaseVM setter.
 * It mirrors the step AddSubnumberVM_Factory.get() performs after construction.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubnumberVM_MembersInjector implements MembersInjector<AddSubnumberVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddSubnumberVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AddSubnumberVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddSubnumberVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddSubnumberVM instance) {
    // Pulls a value from the provider on every call, so repeated injection replaces the handler
    // with whatever the provider returns then.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
