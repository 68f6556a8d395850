/*
 * Sets the server error handler on a CardViewModel that already exists. It asks the provider once
 * per injectMembers call and passes the value to the BaseVM injector, the same step
 * CardViewModel_Factory.get() performs after construction.
 */
package wallet.ui.card;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardViewModel_MembersInjector implements MembersInjector<CardViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CardViewModel_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CardViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CardViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CardViewModel instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
