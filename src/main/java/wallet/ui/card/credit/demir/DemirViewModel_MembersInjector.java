/*
 * Supplies the ServerErrorHandler to a DemirViewModel built elsewhere, which is the same step
 * DemirViewModel_Factory.get performs right after construction.
 */
package wallet.ui.card.credit.demir;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemirViewModel_MembersInjector implements MembersInjector<DemirViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DemirViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DemirViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DemirViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DemirViewModel instance) {
    // The provider is consulted on every call rather than once at creation, and the assignment
    // itself is delegated to BaseVM_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
