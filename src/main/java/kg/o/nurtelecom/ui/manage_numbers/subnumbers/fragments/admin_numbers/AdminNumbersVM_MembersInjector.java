/*
 * Sets the ServerErrorHandler on an AdminNumbersVM that already exists, through the BaseVM setter.
 * It performs the same step AdminNumbersVM_Factory.get() runs after the constructor.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminNumbersVM_MembersInjector implements MembersInjector<AdminNumbersVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AdminNumbersVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<AdminNumbersVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AdminNumbersVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AdminNumbersVM instance) {
    // Reads the provider anew on each call, so injecting twice sets the handler twice.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
