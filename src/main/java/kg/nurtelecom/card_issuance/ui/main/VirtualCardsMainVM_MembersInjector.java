/*
 * Sets the ServerErrorHandler on a VirtualCardsMainVM that has already been built, with the same
 * BaseVM_MembersInjector call that VirtualCardsMainVM_Factory.get performs after construction. The
 * provider is read on every injectMembers call rather than once when this injector is created.
 */
package kg.nurtelecom.card_issuance.ui.main;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualCardsMainVM_MembersInjector implements MembersInjector<VirtualCardsMainVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public VirtualCardsMainVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<VirtualCardsMainVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new VirtualCardsMainVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VirtualCardsMainVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
