/*
 * Sets the ServerErrorHandler on an existing ManageSaimaVM by delegating to
 * BaseVM_MembersInjector; the error handler passed to the view model's constructor is separate and
 * is left as it was.
 */
package kg.nurtelecom.saima_account.ui.manage_saima;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSaimaVM_MembersInjector implements MembersInjector<ManageSaimaVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManageSaimaVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ManageSaimaVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManageSaimaVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManageSaimaVM instance) {
    // Each call asks the provider afresh, and a null provider fails only here.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
