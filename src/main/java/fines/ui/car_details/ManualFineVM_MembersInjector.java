/*
 * Assigns the ServerErrorHandler to an already constructed ManualFineVM. It uses the same
 * BaseVM_MembersInjector step that ManualFineVM_Factory performs in get, leaving the repository
 * and wallet preference to the constructor.
 */
package fines.ui.car_details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualFineVM_MembersInjector implements MembersInjector<ManualFineVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ManualFineVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ManualFineVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ManualFineVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManualFineVM instance) {
    // Each call resolves the provider anew before injecting.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
