/*
 * Supplies the ServerErrorHandler to a WalletDetailingVM built elsewhere by fetching it from the
 * stored provider and delegating to BaseVM_MembersInjector.injectServerErrorHandler. This is the
 * same step WalletDetailingVM_Factory.get() takes after construction.
 */
package wallet.ui.detailing;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDetailingVM_MembersInjector implements MembersInjector<WalletDetailingVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WalletDetailingVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WalletDetailingVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WalletDetailingVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WalletDetailingVM instance) {
    // Only this handler is injected, and the five constructor dependencies are not touched here.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
