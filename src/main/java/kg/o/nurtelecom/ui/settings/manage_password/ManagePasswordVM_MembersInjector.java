/*
 * Sets the injectable members of a ManagePasswordVM that already exists, doing the same work as
 * the second step of ManagePasswordVM_Factory.get() without constructing anything.
 */
package kg.o.nurtelecom.ui.settings.manage_password;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePasswordVM_MembersInjector implements MembersInjector<ManagePasswordVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManagePasswordVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ManagePasswordVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManagePasswordVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManagePasswordVM instance) {
    // A handler is taken from the provider on every call, so injecting the same instance twice may
    // replace its handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
