/*
 * Supplies the one member of OnScanningVM that is set after construction, the server error
 * handler, to an object whose eight constructor dependencies were provided elsewhere.
 */
package wallet.ui.scanner;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnScanningVM_MembersInjector implements MembersInjector<OnScanningVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public OnScanningVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<OnScanningVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new OnScanningVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OnScanningVM instance) {
    // Reads the provider on every call, so each injection passes whatever value the binding yields
    // at that time.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
